/*
 * Builds, line by line, a text template that describes three generated files: an entity definition
 * holding a bean and a list service, an ApplicationException class, and a BaseService servlet that
 * hands out a database connection. The xxx...xxx tokens are the keys that
 * SkeletonUtil.translatePlaceHolders maps to values derived from an entity name and a client
 * package. Each "//FILE:" line opens a new generated file and gives its path.
 */
package solnenor.skeleton;

import java.util.ArrayList;
import java.util.List;

/**
 * This is really just a way to see what a skeleton module will look like.
 */
public class SkeletonGWT
{
	/**
	 * Returns the template lines, still containing the xxx...xxx place holders.
	 */
	public static List<String> getTemplate()
	{
		// A new list is built on each call, so a caller can change the returned lines without
		// affecting later calls.
		List<String> l =new ArrayList<String>();
		
        // Directory place holders get the package with dots turned into slashes, so a client
        // package com.acme.client gives src/com/acme/client/InstrumentType.mlg for entity
        // instrumentType.
        l.add("//FILE:src/xxxCLIENTDIRECTORYxxx/xxxENTITYNAMEINITCAPxxx.mlg"); // specify file name
        l.add("");
        // The common packages keep the package up to the first "client" or "server" and replace
        // the rest with ".common". For example, com.acme.client.ui gives com.acme.client.common.
        l.add("variable vApplicationExceptionPackage=xxxCLIENTCOMMONPACKAGExxx;");
        l.add("variable vBaseServicePackage=xxxSERVERCOMMONPACKAGExxx;");
        l.add("");
        l.add("package xxxCLIENTPACKAGExxx.generated;");
        l.add("");
        // With entity instrumentType, INITCAP gives InstrumentTypeBean and INITLOW gives the field
        // instrumentTypeId.
        l.add("bean xxxENTITYNAMEINITCAPxxxBean");
        l.add("{");
        l.add("    int xxxENTITYNAMEINITLOWxxxId;"); //ex: instrumentTypeId
        l.add("    String description;");
        l.add("    int rank;");
        l.add("}");
        l.add("");
        l.add("package xxxSERVERPACKAGExxx.generated;");
        l.add("");
        l.add("service xxxENTITYNAMEINITCAPxxxService");
        l.add("{");
        l.add("    List<xxxENTITYNAMEINITCAPxxxBean> getxxxENTITYNAMEINITCAPxxxList()"); // ex: getInstrumentTypeList()
        l.add("    <<");
        // LOWERCASE gives instrumenttype, so the query reads column instrumenttype_id from table
        // t_instrumenttype.
        l.add("        select xxxENTITYNAMELOWERCASExxx_id, description, rank ");
        l.add("        from t_xxxENTITYNAMELOWERCASExxx");
        l.add("        order by rank");
        l.add("    >>");
        l.add("}");
        l.add(""); 
        // The exception goes in the client common package, so the client side can see it and
        // IsSerializable lets GWT RPC carry it.
        l.add("//FILE:src/xxxCLIENTCOMMONDIRECTORYxxx/ApplicationException.java");
        l.add("package xxxCLIENTCOMMONPACKAGExxx;");
        l.add("");
        l.add("import java.lang.Exception; ");
        l.add("import com.google.gwt.user.client.rpc.IsSerializable;");
        l.add(""); 
        l.add("public class ApplicationException extends Exception implements IsSerializable ");
        l.add("{");
        l.add("    private static final long serialVersionUID = 123456789012345678L;");
        l.add("");
        l.add("    public ApplicationException(){ }");
        l.add("    public ApplicationException(String message){ super(message); } ");
        l.add("}");
        l.add("//FILE:src/xxxSERVERCOMMONDIRECTORYxxx/BaseService.java");
        l.add("package xxxSERVERCOMMONPACKAGExxx;");
        l.add(""); 
        l.add("import java.sql.Connection;");
        l.add("import java.sql.DriverManager;");
        l.add("import java.sql.SQLException;");
        l.add("");
        l.add("import com.google.gwt.user.server.rpc.RemoteServiceServlet;");
        l.add("");
        l.add("import xxxCLIENTCOMMONPACKAGExxx.ApplicationException;");
        l.add("");
        l.add("public class BaseService extends RemoteServiceServlet");
        l.add("{");
        // The connection is opened on the first getConnection call. Later calls reuse it until
        // dropConnection closes it and sets it back to null.
        l.add("      Connection connection=null;");
        l.add("");
        l.add("      public Connection getConnection()");
        l.add("      throws SQLException, ApplicationException");
        l.add("      {");
        l.add("");
        l.add("        if (connection==null)");
        l.add("        {");
        l.add("            try ");
        l.add("            {");
        // The database name, user name and password are all filled with the lowercased entity
        // name.
        l.add("                String database = \"xxxENTITYNAMELOWERCASExxx\";");
        l.add("                String username = \"xxxENTITYNAMELOWERCASExxx\";");
        l.add("                String password = \"xxxENTITYNAMELOWERCASExxx\";");
        l.add("");
        l.add("                Class.forName(\"org.postgresql.Driver\");; //load the driver");
        l.add("                connection = DriverManager.getConnection(\"jdbc:postgresql:\"+database,");
        l.add("                        username,");
        l.add("                        password);");
        l.add("            }");
        l.add("            catch( ClassNotFoundException cnfe)");
        l.add("            {");
        l.add("                System.err.println(\"ClassNotFoundException: \" + cnfe.getMessage());");
        l.add("            }");
        // If the driver class is missing, the catch only prints a message and connection stays
        // null, so this line turns that case into an ApplicationException. A SQLException from
        // DriverManager passes straight to the caller.
        l.add("            if (connection==null) throw new ApplicationException(\"Could not acquire connection!\");");
        l.add("        }");
        l.add("        return connection;");
        l.add("    }");
        l.add("    ");
        l.add("    public void returnConnection( Connection c )");
        l.add("    throws SQLException");
        l.add("    {");
        l.add("        // thanks for returning, but I won't do anything with it now");
        l.add("    }");
        l.add("    ");
        l.add("    public void dropConnection( Connection c )");
        l.add("    throws SQLException");
        l.add("    {");
        l.add("        // note: ignoring the 'c' argument!");
        l.add("        if (connection!=null)");
        l.add("        {");
        l.add("            connection.close();;");
        l.add("            connection=null;");
        l.add("        }");
        l.add("        ");
        l.add("    }");
        l.add("    ");
        l.add("}");

		
		// The lines come back with their place holders untouched.
		return l;
	}
}
