/*
 * Gives GetGridDataExample typed accessors for six mapped controls, each resolving its object by
 * name from the test object map and wrapping it in a new object on every call. Each accessor has a
 * second overload that passes an anchor and flags to the wrapper constructor; the script uses that
 * form only for classicsJava.
 */
package resources;

import com.rational.test.ft.object.interfaces.GuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TextSelectGuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.RationalTestScript;

public abstract class GetGridDataExampleHelper extends RationalTestScript
{
  protected TopLevelTestObject classicsJava()
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"));
  }
  
  protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"), anchor, flags);
  }


  protected GuiTestObject close()
  {
  	return new GuiTestObject(getMappedTestObject("close"));
  }
  
  protected GuiTestObject close(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("close"), anchor, flags);
  }


  /**
   * The grid is a subitem wrapper, which supports click atPoint, getTestData("contents") and
   * getTestDataTypes as the script uses them.
   */
  protected GuiSubitemTestObject existingTable()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("existingTable"));
  }
  
  protected GuiSubitemTestObject existingTable(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("existingTable"), anchor, flags);
  }


  protected GuiSubitemTestObject jmb()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("jmb"));
  }
  
  protected GuiSubitemTestObject jmb(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("jmb"), anchor, flags);
  }


  /**
   * This wrapper type lets the script click the combo and then choose an entry with atText.
   */
  protected TextSelectGuiSubitemTestObject nameComboB()
  {
  	return new TextSelectGuiSubitemTestObject(getMappedTestObject("nameComboB"));
  }
  
  protected TextSelectGuiSubitemTestObject nameComboB(TestObject anchor, long flags)
  {
  	return new TextSelectGuiSubitemTestObject(getMappedTestObject("nameComboB"), anchor, flags);
  }


  protected GuiTestObject ok()
  {
  	return new GuiTestObject(getMappedTestObject("ok"));
  }
  
  protected GuiTestObject ok(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("ok"), anchor, flags);
  }


  /**
   * The script name set here matches the subclass GetGridDataExample.
   */
  protected GetGridDataExampleHelper()
  {
	setScriptName("GetGridDataExample");
  }
}
