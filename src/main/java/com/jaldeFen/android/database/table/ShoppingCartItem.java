/*
 * OrmLite entity mapped to ShoppingCartTable, holding one row per cart line with a string id, a
 * price and a quantity.
 */
package com.jaldeFen.android.database.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ShoppingCartTable")
public class ShoppingCartItem {

	/**
	 * id = true makes this the primary key, so each row needs a unique, non-null id.
	 */
	@DatabaseField(canBeNull = false, id = true) private String id;
	@DatabaseField(canBeNull = false) private double price;
	@DatabaseField(canBeNull = false) private int qty;
}
