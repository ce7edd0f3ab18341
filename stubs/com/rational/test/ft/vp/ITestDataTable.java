// Stand-in host: table test data ("contents").
package com.rational.test.ft.vp;

public interface ITestDataTable
{
	int getRowCount();

	int getColumnCount();

	Object getColumnHeader(int column);

	Object getCell(int row, int column);
}
