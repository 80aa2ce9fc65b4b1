/*
 * Unchecked exception for model format errors, with or without a cause.
 */
package scud.Load;

public class ModelFormatException extends RuntimeException{

	public ModelFormatException(String msg, Throwable error)
	{
		super(msg,error);
	}
	
	public ModelFormatException(String msg)
	{
		super(msg);
	}
}
