package superscript;

import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.vp.VpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A class that supports access to raw file contents
 * and VPs on local files.
 */
public class FileSupportScript extends RationalTestScript 
{	
	/**
	 * @param	file
	 * 				The input file
	 * @return	Gets the content of the input file, and returns
	 * 			it as a byte array.
	 * @throws	FileSupportException
	 * 				If any invalid parameters are supplied or
	 * 				File I/O errors result from trying to read
	 * 				the file contents.
	 */
	protected byte[] getRawFileContents(File file)
	{
		byte result[] = null;
		// A null or missing file throws instead of returning null, so a returned array is never
		// null.
		if ((file != null) && (file.exists()))
		{
			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream(file);
				// The buffer is sized from the length when the file is opened. Lengths above
				// Integer.MAX_VALUE wrap in the int cast. If the file shrinks, read returns -1 and
				// the tail stays zero. If it grows, the extra bytes are not read.
				result = new byte[(int)file.length()];
				int ret = 0;
				int offset = 0;
				int len = result.length;
				// read may return fewer bytes than asked, so the loop runs until the buffer is
				// full or the stream ends.
				while ((ret != -1) && (offset < len))
				{
					ret = fis.read(result, offset, len - offset);
					if (ret >= 0)
						offset += ret;
				}
				fis.close();
			}
			catch (IOException ioexc)
			{
				// The IOException is rethrown unchecked, keeping only its class name and message.
				throw
					new FileSupportException
							(ioexc.getClass().getName()
						      + ": " + ioexc.getMessage());
			}
			finally
			{
				// Closes the stream when a read throws too; a second close does nothing.
				try
				{
					if (fis != null)
						fis.close();
				}
				catch (IOException ignore)
				{
				}
			}
		}
		else
		{
			throw 
				new FileSupportException
					("Invalid file specification: " + file);
		}
		return result;
	}
	
	/**
	 * 
	 * @param	file
	 * 				The input file
	 * @return	Gets the content of the input file, and returns
	 * 			it as a String.
	 * @throws	FileSupportException
	 * 				If any invalid parameters are supplied or
	 * 				File I/O errors result from trying to read
	 * 				the file contents.
	 */
	protected String getFileContents(File file)
	{
		String result = null;
		byte raw[] = getRawFileContents(file);
		if (raw != null)
		{
			// Decoded with the platform default charset. raw is never null, since
			// getRawFileContents throws instead.
			result = new String(raw);
		}
		return result;
	}

	/**
	 * @param	vpName
	 * 				Logical name of the VP instance to perform
	 * @param	fileName
	 * 				filename to perform the VP on.  If it isn't fully-specified, the script's 
	 * 				Datastore directory is searched for the name
	 * @return	the results of the VP on the file's contents.
	 * @throws	FileSupportException, if the file can't be found.
	 */
	protected boolean fileContentsTest(String vpName, String fileName)
	{
		return fileContentsTest(vpName, getFile(fileName));
	}
	
	/**
	 * Loads the filename as a File object for use internally.  If the file name isn't found as is,
	 * the name is appended to the script's Datastore location.  
	 * 
	 * @param 	fileName
	 * 				The fileName to be loaded
	 * @return	a File for the input fileName
	 * @throws	FileSupportException, if the file can't be found.
	 */
	private File getFile(String fileName)
	{
        // A name that resolves from the working directory wins over the same name in the datastore
        // directory.
        File file = new File(fileName);
        if (!file.exists())
        {
            // try the Datastore dir
            file = new File((String)getOption("rt.datastore"), fileName);
            if (!file.exists())
            {
				throw 
					new FileSupportException
						("Invalid file name specified to fileContentsTest: " + fileName);
            }
        }
        return file;
	}
	
	/**
	 * Performs a VP on the input filename, by using the contents
	 * of the file.
	 * 
	 * @param	vpName
	 * 				Logical name of the script's VP instance to perform
	 * @param	file
	 * 				File to perform the VP on
	 * @return 	Gets the contents of the file, and then calls the
	 * 			performTest method on the supplied vpName.  
	 */
	protected boolean fileContentsTest(String vpName, File file)
	{
		return vpManual(
				vpName, 
				VpUtil.getTestData(getFileContents(file))).performTest();
	}
	
	/**
	 * This method can compare two files contents.  The comparison
	 * is done only by performing the VpManual String Type VP.
	 * 
	 * The first is compared to the second (expected and actual).
	 * 
	 * @param	vpName
	 * 				The VP to perform
	 * @param	expectedName
	 * 				First file to be compared (the expected file)
	 * @param	actualName
	 * 				Second file to be compared (the actual file)
	 */
	protected boolean fileContentsTest(String vpName, String expectedName, String actualName)
	{
		return fileContentsTest(vpName, getFile(expectedName), getFile(actualName));
	}
	
	/**
	 * This method can compare two files contents.  The comparison
	 * is done only by performing the VpManual String Type VP.
	 * 
	 * The first is compared to the second (expected and actual).
	 * 
	 * @param	vpName
	 * 				The VP to perform
	 * @param	expected
	 * 				First file to be compared (the expected file)
	 * @param	actual
	 * 				Second file to be compared (the actual file)
	 */
	protected boolean fileContentsTest(String vpName, File expected, File actual)
	{
		// The expected file's contents go first and the actual file's second.
		return vpManual(
				vpName, 
				VpUtil.getTestData(getFileContents(expected)),
				VpUtil.getTestData(getFileContents(actual))).performTest();
	}
	
	/**
	 * The class of exception thrown from the FileSupportScript
	 * class on invalid forms of storage access via getFileContents.
	 */
	public static class FileSupportException extends RuntimeException
	{
		public FileSupportException()
		{
			super();
		}
		public FileSupportException(String msg)
		{
			super(msg);
		}
	}
}
