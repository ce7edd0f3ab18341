package superscript;

/**
 * See ExtensionScript for documentation on the extensions provided by this script.
 * 
 * SwtScript is an extension of ExtensionScript for scripts that test SWT applications;
 * EclipseScript extends it.
 */
public abstract class SwtScript extends ExtensionScript 
{
}
