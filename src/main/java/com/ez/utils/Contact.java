/*
 * A read-only pair of a contact's id and name, one for each row that GetContacts reads.
 */
package com.ez.utils;

public class Contact {
	private String cid;
	private String name;

	public Contact(String cid, String name) {
		this.cid = cid;
		this.name = name;
	}

	public String getCid() {
		return cid;
	}

	public String getName() {
		return name;
	}
}
