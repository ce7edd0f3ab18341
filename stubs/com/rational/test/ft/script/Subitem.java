// Stand-in host: a subitem (path, text, cell, row, column, arrow) or a find specification (child,
// descendant, list), as SubitemFactory makes them.
package com.rational.test.ft.script;

import java.util.Arrays;

public class Subitem
{
	public final String kind;
	public final Object[] values;

	public Subitem(String kind, Object... values)
	{
		this.kind = kind;
		this.values = values;
	}

	public String toString()
	{
		return kind + Arrays.toString(values);
	}
}
