/*
 * Holds one native database connection settings object by a long handle and exposes its properties
 * as getter and setter pairs, each forwarding to a private native method with the handle as the
 * last argument. Values pass through unchanged in both directions, with no range or null checks in
 * Java. No constructor here sets the handle: SpyApplication.GetDatabaseSettings writes it into the
 * public field, and SpyApplication's import, table-list and schema methods read it back.
 * ReleaseInstance, called directly or from finalize, frees the native object and zeroes the
 * handle.
 */
package RalneVio;

public class SpyDatabaseConnection
{
// members
// InstanceMember
    public long m_nDatabaseConnectionPtr = 0;

// destructor
    @Override
    protected void finalize() throws Throwable
    {
        // Finalization releases the native settings object; the finally block still runs the
        // superclass finalize if the release throws.
        try
        {
// Release InstanceMember
            ReleaseInstance();
        }
        finally
        {
            super.finalize();
        }

    }

// native methods
// properties
    public void ReleaseInstance()
    {
        // The handle is released before it is zeroed; after that, every getter and setter passes 0
        // to native code, including a repeat release from finalize.
        IReleaseInstance(m_nDatabaseConnectionPtr);
        m_nDatabaseConnectionPtr = 0;
    }

    private native void IReleaseInstance(long nDatabaseConnectionPtr);

    private native String IGetADOConnection(long nDatabaseConnectionPtr);

    /**
     * The connection string is returned exactly as native code supplies it.
     */
    public String GetADOConnection()
    {
        return IGetADOConnection(m_nDatabaseConnectionPtr);
    }

    private native void ISetADOConnection(String sValue, long nDatabaseConnectionPtr);

    public void SetADOConnection(String sValue)
    {
        // A null value is passed to native code as a null string; Java does not check it.
        ISetADOConnection(sValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetAsAttributes(long nDatabaseConnectionPtr);

    /**
     * Each boolean flag below is a get and set pair over the same handle; a setter's effect is
     * visible only through its getter or through the SpyApplication calls that take this object.
     */
    public boolean GetAsAttributes()
    {
        return IGetAsAttributes(m_nDatabaseConnectionPtr);
    }

    private native void ISetAsAttributes(boolean bValue, long nDatabaseConnectionPtr);

    public void SetAsAttributes(boolean bValue)
    {
        ISetAsAttributes(bValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetCreateMissingTables(long nDatabaseConnectionPtr);

    public boolean GetCreateMissingTables()
    {
        return IGetCreateMissingTables(m_nDatabaseConnectionPtr);
    }

    private native void ISetCreateMissingTables(boolean bValue, long nDatabaseConnectionPtr);

    public void SetCreateMissingTables(boolean bValue)
    {
        ISetCreateMissingTables(bValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetCreateNew(long nDatabaseConnectionPtr);

    public boolean GetCreateNew()
    {
        return IGetCreateNew(m_nDatabaseConnectionPtr);
    }

    private native void ISetCreateNew(boolean bValue, long nDatabaseConnectionPtr);

    public void SetCreateNew(boolean bValue)
    {
        ISetCreateNew(bValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetExcludeKeys(long nDatabaseConnectionPtr);

    public boolean GetExcludeKeys()
    {
        return IGetExcludeKeys(m_nDatabaseConnectionPtr);
    }

    private native void ISetExcludeKeys(boolean bValue, long nDatabaseConnectionPtr);

    public void SetExcludeKeys(boolean bValue)
    {
        ISetExcludeKeys(bValue, m_nDatabaseConnectionPtr);
    }

    /**
     * File path property, passed through unchanged in both directions.
     */
    private native String IGetFile(long nDatabaseConnectionPtr);

    public String GetFile()
    {
        return IGetFile(m_nDatabaseConnectionPtr);
    }

    private native void ISetFile(String sValue, long nDatabaseConnectionPtr);

    public void SetFile(String sValue)
    {
        ISetFile(sValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetIncludeEmptyElements(long nDatabaseConnectionPtr);

    public boolean GetIncludeEmptyElements()
    {
        return IGetIncludeEmptyElements(m_nDatabaseConnectionPtr);
    }

    private native void ISetIncludeEmptyElements(boolean bValue, long nDatabaseConnectionPtr);

    public void SetIncludeEmptyElements(boolean bValue)
    {
        ISetIncludeEmptyElements(bValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetNumberDateTimeFormat(long nDatabaseConnectionPtr);

    /**
     * Returned as a raw long with no interpretation in Java.
     */
    public long GetNumberDateTimeFormat()
    {
        return IGetNumberDateTimeFormat(m_nDatabaseConnectionPtr);
    }

    private native void ISetNumberDateTimeFormat(long nValue, long nDatabaseConnectionPtr);

    /**
     * The parameter is a plain long, so Java accepts any value, and native code receives it
     * unchanged.
     */
    public void SetNumberDateTimeFormat(long nValue)
    {
        ISetNumberDateTimeFormat(nValue, m_nDatabaseConnectionPtr);
    }

    private native String IGetODBCConnection(long nDatabaseConnectionPtr);

    /**
     * ODBC counterpart of the ADO connection string property.
     */
    public String GetODBCConnection()
    {
        return IGetODBCConnection(m_nDatabaseConnectionPtr);
    }

    private native void ISetODBCConnection(String sValue, long nDatabaseConnectionPtr);

    public void SetODBCConnection(String sValue)
    {
        ISetODBCConnection(sValue, m_nDatabaseConnectionPtr);
    }

    private native String IGetSQLSelect(long nDatabaseConnectionPtr);

    /**
     * The SQL text is stored and returned unchanged, with no parsing or validation in Java.
     */
    public String GetSQLSelect()
    {
        return IGetSQLSelect(m_nDatabaseConnectionPtr);
    }

    private native void ISetSQLSelect(String sValue, long nDatabaseConnectionPtr);

    public void SetSQLSelect(String sValue)
    {
        ISetSQLSelect(sValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetTextFieldLen(long nDatabaseConnectionPtr);

    public long GetTextFieldLen()
    {
        return IGetTextFieldLen(m_nDatabaseConnectionPtr);
    }

    private native void ISetTextFieldLen(long nValue, long nDatabaseConnectionPtr);

    /**
     * A plain long setter, so zero and negative values are not rejected in Java.
     */
    public void SetTextFieldLen(long nValue)
    {
        ISetTextFieldLen(nValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetDatabaseKind(long nDatabaseConnectionPtr);

    public long GetDatabaseKind()
    {
        return IGetDatabaseKind(m_nDatabaseConnectionPtr);
    }

    private native void ISetDatabaseKind(long nValue, long nDatabaseConnectionPtr);

    /**
     * Any long is forwarded, with no check against a known set of kinds.
     */
    public void SetDatabaseKind(long nValue)
    {
        ISetDatabaseKind(nValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetCommentIncluded(long nDatabaseConnectionPtr);

    public boolean GetCommentIncluded()
    {
        return IGetCommentIncluded(m_nDatabaseConnectionPtr);
    }

    // set property, no return value
    private native void ISetCommentIncluded(boolean bValue, long nDatabaseConnectionPtr);

    public void SetCommentIncluded(boolean bValue)
    {
        ISetCommentIncluded(bValue, m_nDatabaseConnectionPtr);
    }

    private native String IGetNullReplacement(long nDatabaseConnectionPtr);

    /**
     * Replacement text for null values, handed back and forth unchanged.
     */
    public String GetNullReplacement()
    {
        return IGetNullReplacement(m_nDatabaseConnectionPtr);
    }

    private native void ISetNullReplacement(String sValue, long nDatabaseConnectionPtr);

    public void SetNullReplacement(String sValue)
    {
        ISetNullReplacement(sValue, m_nDatabaseConnectionPtr);
    }

    private native String IGetDatabaseSchema(long nDatabaseConnectionPtr);

    public String GetDatabaseSchema()
    {
        return IGetDatabaseSchema(m_nDatabaseConnectionPtr);
    }

    private native void ISetDatabaseSchema(String sValue, long nDatabaseConnectionPtr);

    /**
     * Schema name string, forwarded as given, including null.
     */
    public void SetDatabaseSchema(String sValue)
    {
        ISetDatabaseSchema(sValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetPrimaryKeys(long nDatabaseConnectionPtr);

    public boolean GetPrimaryKeys()
    {
        return IGetPrimaryKeys(m_nDatabaseConnectionPtr);
    }

    private native void ISetPrimaryKeys(boolean bValue, long nDatabaseConnectionPtr);

    /**
     * The primary, foreign and unique key flags are three independent boolean properties, each set
     * and read separately.
     */
    public void SetPrimaryKeys(boolean bValue)
    {
        ISetPrimaryKeys(bValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetForeignKeys(long nDatabaseConnectionPtr);

    public boolean GetForeignKeys()
    {
        return IGetForeignKeys(m_nDatabaseConnectionPtr);
    }

    private native void ISetForeignKeys(boolean bValue, long nDatabaseConnectionPtr);

    public void SetForeignKeys(boolean bValue)
    {
        ISetForeignKeys(bValue, m_nDatabaseConnectionPtr);
    }

    private native boolean IGetUniqueKeys(long nDatabaseConnectionPtr);

    public boolean GetUniqueKeys()
    {
        return IGetUniqueKeys(m_nDatabaseConnectionPtr);
    }

    private native void ISetUniqueKeys(boolean bValue, long nDatabaseConnectionPtr);

    public void SetUniqueKeys(boolean bValue)
    {
        ISetUniqueKeys(bValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetSchemaExtensionType(long nDatabaseConnectionPtr);

    /**
     * The value is read back as a raw long.
     */
    public long GetSchemaExtensionType()
    {
        return IGetSchemaExtensionType(m_nDatabaseConnectionPtr);
    }

    private native void ISetSchemaExtensionType(long nValue, long nDatabaseConnectionPtr);

    /**
     * The parameter is a plain long, so values outside the ones defined in SPYSchemaExtensionType
     * also compile and reach native code.
     */
    public void SetSchemaExtensionType(long nValue)
    {
        ISetSchemaExtensionType(nValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetSchemaFormat(long nDatabaseConnectionPtr);

    public long GetSchemaFormat()
    {
        return IGetSchemaFormat(m_nDatabaseConnectionPtr);
    }

    private native void ISetSchemaFormat(long nValue, long nDatabaseConnectionPtr);

    /**
     * Takes any long; the codes in SPYSchemaFormat use the same long type.
     */
    public void SetSchemaFormat(long nValue)
    {
        ISetSchemaFormat(nValue, m_nDatabaseConnectionPtr);
    }

    private native long IGetImportColumnsType(long nDatabaseConnectionPtr);

    public long GetImportColumnsType()
    {
        return IGetImportColumnsType(m_nDatabaseConnectionPtr);
    }

    private native void ISetImportColumnsType(long nValue, long nDatabaseConnectionPtr);

    public void SetImportColumnsType(long nValue)
    {
        // Takes any long; the codes in SPYImportColumnsType use the same long type, but nothing
        // here restricts the value to them.
        ISetImportColumnsType(nValue, m_nDatabaseConnectionPtr);
    }

    /**
     * Loads the same native library as SpyApplication; because loading happens in class
     * initialization, the native methods here can run even if SpyApplication was never loaded.
     */
    static
    {
        System.loadLibrary("XmlSpyLib");
    }
}
