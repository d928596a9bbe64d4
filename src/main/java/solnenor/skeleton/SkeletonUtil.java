package solnenor.skeleton;

import solnenor.ApplicationException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fills the place holders of a skeleton template with values derived from an entity name and a client package.
 */
public class SkeletonUtil
{
	static final String newline = System.getProperty("line.separator");

	
	/**
	 * Place holders will be replaced by corresponding values:  see method body
	 */
	public static String translatePlaceHolders( List<String> textLines, String entityName, String clientPackage ) 
	throws ApplicationException
	{
		// Every 'client' is replaced, also inside longer segments, so a.clientx.client becomes
		// a.serverx.server. An unchanged result means no 'client' at all.
		String serverPackage=clientPackage.replaceAll("client", "server"); // could have any number of client appearances
		if (serverPackage.equals(clientPackage))
		{
			throw new ApplicationException("Client package should contain the literal 'client'");
		}

	    Map<String,String> m = new HashMap<String,String>();
	    m.put("xxxENTITYNAMExxx",entityName);
	    // An empty entity name throws from substring here.
	    m.put("xxxENTITYNAMEINITCAPxxx",entityName.substring(0, 1).toUpperCase() + entityName.substring(1));

	    m.put("xxxENTITYNAMEINITLOWxxx",entityName.substring(0, 1).toLowerCase() + entityName.substring(1));
		m.put("xxxENTITYNAMELOWERCASExxx",entityName.toLowerCase());
	    m.put("xxxCLIENTPACKAGExxx",clientPackage);
	    m.put("xxxCLIENTDIRECTORYxxx",clientPackage.replaceAll("\\.","/"));

	    m.put("xxxSERVERPACKAGExxx",serverPackage);
	    m.put("xxxSERVERDIRECTORYxxx",serverPackage.replaceAll("\\.","/"));
	    
	    // Everything from the first 'client' to the end is replaced, so com.acme.client.ui becomes
	    // com.acme.client.common.
	    String clientCommonPackage=clientPackage.replaceAll("client.*$","client.common");
	    String serverCommonPackage=serverPackage.replaceAll("server.*$","server.common");

	    m.put("xxxCLIENTCOMMONPACKAGExxx",clientCommonPackage);
	    m.put("xxxCLIENTCOMMONDIRECTORYxxx",clientCommonPackage.replaceAll("\\.","/"));

	    m.put("xxxSERVERCOMMONPACKAGExxx",serverCommonPackage);
	    m.put("xxxSERVERCOMMONDIRECTORYxxx",serverCommonPackage.replaceAll("\\.","/"));

		
		StringBuffer sb=new StringBuffer(1000);
		
		for (int i=0; i<textLines.size(); i++)
		{
			String s = textLines.get(i);
			// only lines that may hold a place holder get replaced
			if (s.indexOf("xxx")>-1)
			{
				// HashMap order is unspecified, but every key ends in xxx, so no key lies inside
				// another.
				Iterator<String> r = m.keySet().iterator();
				while (r.hasNext())
				{
					String k=r.next();
					String v=m.get(k);
					s=s.replaceAll(k,v);
				}

			}
			// Every line, the last included, ends with the platform line separator.
			sb.append(s).append(newline);
		}
		
		return sb.toString();
	}
}
