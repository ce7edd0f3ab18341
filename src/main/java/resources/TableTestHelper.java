/*
 * Gives a test script typed accessors for entries in its object map. Each accessor looks up one
 * map name with getMappedTestObject and wraps the result in the test-object class suited to that
 * entry. Every name has two forms: a plain one, and one that also passes an anchor and flags to
 * the wrapper's constructor. The constructor sets the script name to "TableTest".
 */
package resources;

import com.rational.test.ft.object.interfaces.GuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TextSelectGuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.RationalTestScript;

//TableTest class
public abstract class TableTestHelper extends RationalTestScript 
{	
	/**
	 * Only this entry is wrapped as a TopLevelTestObject; the others are GUI or subitem objects.
	 */
	protected TopLevelTestObject classicsJava()
	{
		return new TopLevelTestObject(
				getMappedTestObject("classicsJava"));
	}
	/**
	 * The anchor and flags are handed to the constructor unchanged, so the caller sets how the
	 * lookup is scoped.
	 */
	protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
	{
		return new TopLevelTestObject(
				getMappedTestObject("classicsJava"), anchor, flags);
	}
	protected GuiTestObject close()
	{
		return new GuiTestObject(
				getMappedTestObject("close"));
	}
	protected GuiTestObject close(TestObject anchor, long flags)
	{
		return new GuiTestObject(
				getMappedTestObject("close"), anchor, flags);
	}
	/**
	 * GuiSubitemTestObject lets callers address subitems of the mapped object rather than only the
	 * whole object.
	 */
	protected GuiSubitemTestObject existingTable()
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("existingTable"));
	}
	protected GuiSubitemTestObject existingTable(TestObject anchor, long flags)
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("existingTable"), anchor, flags);
	}
	protected GuiSubitemTestObject jTableHeader()
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("jTableHeader"));
	}
	protected GuiSubitemTestObject jTableHeader(TestObject anchor, long flags)
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("jTableHeader"), anchor, flags);
	}
	protected GuiSubitemTestObject jmb()
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("jmb"));
	}
	protected GuiSubitemTestObject jmb(TestObject anchor, long flags)
	{
		return new GuiSubitemTestObject(
				getMappedTestObject("jmb"), anchor, flags);
	}
	/**
	 * The TextSelect wrapper adds text-selection actions to the subitem support used by the table
	 * and header entries.
	 */
	protected TextSelectGuiSubitemTestObject nameComboB()
	{
		return new TextSelectGuiSubitemTestObject(
				getMappedTestObject("nameComboB"));
	}
	protected TextSelectGuiSubitemTestObject nameComboB(TestObject anchor, long flags)
	{
		return new TextSelectGuiSubitemTestObject(
				getMappedTestObject("nameComboB"), anchor, flags);
	}
	protected GuiTestObject ok()
	{
		return new GuiTestObject(
				getMappedTestObject("ok"));
	}
	protected GuiTestObject ok(TestObject anchor, long flags)
	{
		return new GuiTestObject(
				getMappedTestObject("ok"), anchor, flags);
	}
	/**
	 * Subclasses must call this constructor, because the class is abstract.
	 */
	protected TableTestHelper()
	{
		this.setScriptName("TableTest");
	}

}
