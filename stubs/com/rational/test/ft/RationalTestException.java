// Stand-in host: the exception the host API throws; the others extend it.
package com.rational.test.ft;

public class RationalTestException extends RuntimeException
{
	public RationalTestException(String message)
	{
		super(message);
	}
}
