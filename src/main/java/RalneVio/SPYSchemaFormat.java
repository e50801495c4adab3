/*
 * Two long codes, 0 and 1, naming hierarchical or flat schema output.
 */
package RalneVio;

public class SPYSchemaFormat
{
// constants
    public static final long spySchemaFormat_Hierarchical = 0L;
    public static final long spySchemaFormat_Flat = 1L;
}
