import solnenor.ApplicationException;
import solnenor.skeleton.SkeletonGWT;
import solnenor.skeleton.SkeletonUtil;

/**
 * Prints the skeleton module for an entity: java -cp target/classes examples/PrintSkeleton.java ENTITY CLIENTPACKAGE
 */
public class PrintSkeleton
{
	public static void main( String[] args )
	{
		try
		{
			System.out.print(SkeletonUtil.translatePlaceHolders(SkeletonGWT.getTemplate(), args[0], args[1]));
		}
		catch (ApplicationException e)
		{
			System.err.println(e.getMessage());
			// A nonzero exit status lets calling scripts see that the given values were refused.
			System.exit(1);
		}
	}
}
