import resources.ExtensionScriptExampleHelper;

/**
 * Description   : ExtensionScriptExample, the superscript library's example: a script whose
 *                 helper extends ExtensionScript
 */
public class ExtensionScriptExample extends ExtensionScriptExampleHelper
{
	/**
	 * Script Name   : ExtensionScriptExample
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		startApp("ClassicsJavaA");

		// print the main window's properties, sorted by name
		printHash(classicsJava().getProperties());

		// copy the window's title to the clipboard, then check the clipboard against its baseline
		setClipboardText((String)classicsJava().getProperty(".text"));
		clipboardVP("WindowTitle");

		classicsJava(ANY, 32L)
	      	.close();
	}
}
