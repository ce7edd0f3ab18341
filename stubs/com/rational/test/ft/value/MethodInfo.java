// Stand-in host: a method of a test object's object, as getMethods returns it.
package com.rational.test.ft.value;

import java.lang.reflect.Method;

public class MethodInfo
{
	private final Method method;

	public MethodInfo(Method method)
	{
		this.method = method;
	}

	/** The name of the class that declares the method. */
	public String getDeclaringClass()
	{
		return method.getDeclaringClass().getName();
	}

	public String toString()
	{
		return method.toString();
	}
}
