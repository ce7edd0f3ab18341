// Stand-in host: thrown when an object cannot be found.
package com.rational.test.ft;

public class ObjectNotFoundException extends RationalTestException
{
	public ObjectNotFoundException(String message)
	{
		super(message);
	}
}
