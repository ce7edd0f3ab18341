// Stand-in host: captured test data: a table (with headers), a list (one column, no headers), a
// tree node, or a text. Its text form is what baselines hold and verification points compare.
package com.rational.test.ft.vp;

import java.util.Arrays;
import java.util.stream.Collectors;

public class TestData implements ITestDataTable, ITestDataList, ITestDataElementList, ITestDataTree, ITestDataTreeNode
{
	private final Object[] headers;
	private final Object[][] cells;
	private final Object node;
	private final TestData[] children;

	public TestData(Object[] headers, Object[][] cells)
	{
		this(headers, cells, null, null);
	}

	/** A tree node, or with no node the tree that holds the root nodes, or with no children a text. */
	public TestData(Object node, TestData[] children)
	{
		this(null, null, node, children);
	}

	private TestData(Object[] headers, Object[][] cells, Object node, TestData[] children)
	{
		this.headers = headers;
		this.cells = cells;
		this.node = node;
		this.children = children;
	}

	public int getRowCount()
	{
		return cells.length;
	}

	public int getColumnCount()
	{
		return headers.length;
	}

	public Object getColumnHeader(int column)
	{
		return headers[column];
	}

	public Object getCell(int row, int column)
	{
		return cells[row][column];
	}

	public ITestDataElementList getElements()
	{
		return this;
	}

	public int getElementCount()
	{
		return cells.length;
	}

	public ITestDataElement getElement(int index)
	{
		return () -> cells[index][0];
	}

	public TestData[] getRootNodes()
	{
		return children;
	}

	public Object getNode()
	{
		return node;
	}

	public TestData[] getChildren()
	{
		return children;
	}

	/** A line a row (after the headers' line), or a line a node indented by its depth. */
	public String toString()
	{
		if (cells != null)
			return Arrays.stream(cells).map(TestData::line).collect(Collectors.joining("\n", headers == null ? "" : line(headers) + "\n", "\n"));
		return text("");
	}

	private static String line(Object[] values)
	{
		return Arrays.stream(values).map(String::valueOf).collect(Collectors.joining(" | "));
	}

	private String text(String indent)
	{
		StringBuilder b = new StringBuilder(node == null ? "" : indent + node + "\n");
		for (TestData child : children) b.append(child.text(node == null ? indent : indent + "  "));
		return b.toString();
	}
}
