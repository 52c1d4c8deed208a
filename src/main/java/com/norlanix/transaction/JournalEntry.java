/*
 * Holds one journal entry: a transaction timestamp plus its line items. The constructor and
 * setters store the given list reference directly, so later changes callers make through that list
 * show in getItems.
 */
package com.norlanix.transaction;

import java.sql.Timestamp;
import java.util.List;

public class JournalEntry {
	private Timestamp transactionDate;
	private List<JournalEntryItem> items;

	public JournalEntry(Timestamp transactionDate, List<JournalEntryItem> items) {
		this.transactionDate = transactionDate;
		this.items = items;
	}

	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setItems(List<JournalEntryItem> items) {
		this.items = items;
	}

	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	public List<JournalEntryItem> getItems() {
		return items;
	}

}
