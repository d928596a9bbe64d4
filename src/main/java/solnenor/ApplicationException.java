package solnenor;

/**
 * Thrown when the values given to fill a skeleton template can't be used.
 */
public class ApplicationException extends Exception
{
	/**
	 * Fixed because Exception is Serializable, so rebuilds keep the serialized form compatible.
	 */
	private static final long serialVersionUID = 1L;

	public ApplicationException( String message )
	{
		super(message);
	}
}
