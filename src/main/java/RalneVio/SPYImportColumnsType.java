/*
 * Two long codes, 0 and 1, naming how columns are imported.
 */
package RalneVio;

public class SPYImportColumnsType
{
// constants
    public static final long spyImportColumns_Element = 0L;
    public static final long spyImportColumns_Attribute = 1L;
}
