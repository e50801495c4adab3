/*
 * Four long codes, 0 through 3; 0 is the none case, and the others name extension kinds.
 */
package RalneVio;

public class SPYSchemaExtensionType
{
// constants
    public static final long spySchemaExtension_None = 0L;
    public static final long spySchemaExtension_SQL_XML = 1L;
    public static final long spySchemaExtension_MS_SQL_Server = 2L;
    public static final long spySchemaExtension_Oracle = 3L;
}
