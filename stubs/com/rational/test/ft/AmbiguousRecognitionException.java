// Stand-in host: thrown when a find matches more than one object.
package com.rational.test.ft;

public class AmbiguousRecognitionException extends RationalTestException
{
	public AmbiguousRecognitionException(String message)
	{
		super(message);
	}
}
