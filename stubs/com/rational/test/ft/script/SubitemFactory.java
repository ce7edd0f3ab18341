// Stand-in host: makes the subitems and find specifications that scripts pass to the host.
package com.rational.test.ft.script;

import java.awt.Point;

public class SubitemFactory
{
	/** Applies each find specification to what the one before it found. */
	public static Subitem atList(Subitem... specifications)
	{
		return new Subitem("list", (Object[]) specifications);
	}

	/** Property, value, property, value, ... that every found descendant has. */
	public static Subitem atDescendant(Object... propertiesAndValues)
	{
		return new Subitem("descendant", propertiesAndValues);
	}

	public static Subitem atChild(Object... propertiesAndValues)
	{
		return new Subitem("child", propertiesAndValues);
	}

	public static Subitem atText(String text)
	{
		return new Subitem("text", text);
	}

	/** A path of node or menu texts joined by "->". */
	public static Subitem atPath(String path)
	{
		return new Subitem("path", path);
	}

	public static Point atPoint(int x, int y)
	{
		return new Point(x, y);
	}

	public static Subitem atCell(Subitem row, Subitem column)
	{
		return new Subitem("cell", row, column);
	}

	/** Column header, value, column header, value, ... that the row has. */
	public static Subitem atRow(String... headersAndValues)
	{
		return new Subitem("row", (Object[]) headersAndValues);
	}

	public static Subitem atColumn(String header)
	{
		return new Subitem("column", header);
	}
}
