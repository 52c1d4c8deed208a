/*
 * Plain data holder for one journal line, with public fields and no behaviour.
 */
package com.norlanix.transaction;

public class JournalEntryItem {
	public String accountId;
	public String glAccountId;
	public String type;
	public Double amount;
	public String moneyName;
}
