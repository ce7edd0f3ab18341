/*
 * Gives a script typed accessors for a top-level window and a tree, each resolved by name from the
 * test object map and wrapped anew on every call, with a second overload that passes an anchor and
 * flags.
 */
package resources;

import com.rational.test.ft.object.interfaces.GuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.RationalTestScript;

public abstract class GetTreeDataExampleHelper extends RationalTestScript
{
  protected TopLevelTestObject classicsJava()
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"));
  }
  
  protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"), anchor, flags);
  }


  /**
   * A subitem wrapper lets a script click tree items by path.
   */
  protected GuiSubitemTestObject tree2()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"));
  }
  
  protected GuiSubitemTestObject tree2(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"), anchor, flags);
  }


  /**
   * Sets the script name to GetTreeDataExample.
   */
  protected GetTreeDataExampleHelper()
  {
	setScriptName("GetTreeDataExample");
  }
}
