/*
 * Debit and credit, each carrying its one-letter code in transactionValue.
 */
package com.norlanix.transaction;

public enum TransactionType {
	DEBIT("D"), CREDIT("C");
	public String transactionValue;

	TransactionType(String transactionValue) {
		this.transactionValue = transactionValue;
	}

}
