/*
 * Wraps one native application instance behind a long handle and forwards each public call to a
 * private native method, passing that handle as the last argument. The handle comes from the
 * native factory in the no-argument constructor or from a caller, and ReleaseInstance frees it,
 * either when called directly or from finalize. Methods that yield other objects receive a raw
 * handle, keep it only when it is positive, and write it into the pointer field of a new wrapper;
 * otherwise they return null. Settings and list objects obtained here are passed back into import,
 * search and schema calls by the handle they hold at call time.
 */
package RalneVio;

public class SpyApplication
{
// members
    public long m_nApplicationPtr = 0;

// constructors
    public SpyApplication()
    {
// instanciated by IInstanciateSpyApp()
        m_nApplicationPtr = IInstanciateSpyApp();
    }

    /**
     * Adopts a handle the caller already holds, without calling the native factory; from now on
     * this wrapper's finalize will call ReleaseInstance on that same value.
     */
    public SpyApplication(long nApplicationPtr)
    {
        m_nApplicationPtr = nApplicationPtr;
    }

// destructor
    @Override
    protected void finalize() throws Throwable
    {
        // Runs when the garbage collector finalizes the wrapper; the finally block makes the
        // superclass finalize run even if the native release throws.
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
// constructor implementation
    private native long IInstanciateSpyApp();

    public void ReleaseInstance()
    {
        // The handle is released first and then zeroed, so the field never keeps a value that
        // native code has already freed; a second call, such as the one from finalize after an
        // explicit release, passes 0 to native code.
        IReleaseSpyInstance(m_nApplicationPtr);
        m_nApplicationPtr = 0;
    }

    private native void IReleaseSpyInstance(long nApplicationPtr);

// methods
    private native void IShowApplication(boolean bShow, long nApplicationPtr);

    public void ShowApplication(boolean bShow)
    {
        // Like every forwarding method here, this reads the current handle at call time, so after
        // ReleaseInstance it sends 0.
        IShowApplication(bShow, m_nApplicationPtr);
    }

    private native void IQuit(long nApplicationPtr);

    public void Quit()
    {
        IQuit(m_nApplicationPtr);
    }

    private native void IAddMacroMenuItem(String sMacro, String sDisplayText, long nApplicationPtr);

    public void AddMacroMenuItem(String sMacro, String sDisplayText)
    {
        IAddMacroMenuItem(sMacro, sDisplayText, m_nApplicationPtr);
    }

    private native void IClearMacroMenu(long nApplicationPtr);

    public void ClearMacroMenu()
    {
        IClearMacroMenu(m_nApplicationPtr);
    }

    private native long IGetActiveDocument(long nApplicationPtr);

    /**
     * Only a positive handle from native code yields a SpyDoc: a result of 0, or any negative
     * value, leaves doc null, so callers must check for null before using it.
     */
    public SpyDoc GetActiveDocument()
    {
        SpyDoc doc = null;

        long nHelp = IGetActiveDocument(m_nApplicationPtr);
        if (nHelp > 0)
        {
            doc = new SpyDoc();
            doc.m_nDocPtr = nHelp;
        }

        return doc;
    }

    private native long IGetCurrentProject(long nApplicationPtr);

    /**
     * Uses the same positive-handle test as GetActiveDocument: for example, a native result of 0
     * returns null rather than a project wrapper holding 0.
     */
    public SpyProject GetCurrentProject()
    {
        SpyProject proj = null;

        long nHelp = IGetCurrentProject(m_nApplicationPtr);
        if (nHelp > 0)
        {
            proj = new SpyProject();
            proj.m_nProjectPtr = nHelp;
        }

        return proj;
    }

    private native long IGetDocuments(long nApplicationPtr);

    /**
     * The collection handle is stored directly in the new wrapper's pointer field; a non-positive
     * result gives null.
     */
    public SpyDocuments GetDocuments()
    {
        SpyDocuments docs = null;

        long nHelp = IGetDocuments(m_nApplicationPtr);
        if (nHelp > 0)
        {
            docs = new SpyDocuments();
            docs.m_nDocumentsPtr = nHelp;
        }

        return docs;
    }

    private native long IGetDatabaseImportElementList(long nDatabaseConnectionPtr, long nApplicationPtr);

    /**
     * Only the connection's handle crosses to native code, so a null oImportSettings throws
     * NullPointerException here before any native call; the resulting list handle is wrapped only
     * when positive.
     */
    public SpyElementList GetDatabaseImportElementList(SpyDatabaseConnection oImportSettings)
    {
        SpyElementList elemList = null;

        long nHelp = IGetDatabaseImportElementList(oImportSettings.m_nDatabaseConnectionPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            elemList = new SpyElementList();
            elemList.m_nElementListPtr = nHelp;
        }

        return elemList;
    }

    private native long IGetDatabaseSettings(long nApplicationPtr);

    /**
     * Returns a settings object built around a handle from native code; it can then be configured
     * through its setters and passed to GetDatabaseTables, GetDatabaseImportElementList,
     * ImportFromDatabase or ImportFromSchema.
     */
    public SpyDatabaseConnection GetDatabaseSettings()
    {
        SpyDatabaseConnection dbConn = null;

        long nHelp = IGetDatabaseSettings(m_nApplicationPtr);
        if (nHelp > 0)
        {
            dbConn = new SpyDatabaseConnection();
            dbConn.m_nDatabaseConnectionPtr = nHelp;
        }

        return dbConn;
    }

    private native long IGetDatabaseTables(long nDatabaseConnectionPtr, long nApplicationPtr);

    /**
     * Same flow as GetDatabaseImportElementList, with a different native query: the connection
     * handle goes in, and an element list or null comes out.
     */
    public SpyElementList GetDatabaseTables(SpyDatabaseConnection oImportSettings)
    {
        SpyElementList elemList = null;

        long nHelp = IGetDatabaseTables(oImportSettings.m_nDatabaseConnectionPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            elemList = new SpyElementList();
            elemList.m_nElementListPtr = nHelp;
        }

        return elemList;
    }

    private native long IGetExportSettings(long nApplicationPtr);

    /**
     * Wraps the export settings handle when positive; otherwise returns null.
     */
    public SpyExportSettings GetExportSettings()
    {
        SpyExportSettings exportSet = null;

        long nHelp = IGetExportSettings(m_nApplicationPtr);
        if (nHelp > 0)
        {
            exportSet = new SpyExportSettings();
            exportSet.m_nExportSettingsPtr = nHelp;
        }

        return exportSet;
    }

    private native long IGetTextImportElementList(long nTextImportExportSettingsPtr, long nApplicationPtr);

    /**
     * The text settings object is dereferenced for its handle, so it must not be null; the list
     * comes back wrapped, or null when the handle is not positive.
     */
    public SpyElementList GetTextImportElementList(SpyTextImportExportSettings oImportSettings)
    {
        SpyElementList elemList = null;

        long nHelp = IGetTextImportElementList(oImportSettings.m_nTextImportExportSettingsPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            elemList = new SpyElementList();
            elemList.m_nElementListPtr = nHelp;
        }

        return elemList;
    }

    private native long IGetTextImportExportSettings(long nApplicationPtr);

    /**
     * Gives the text settings object that GetTextImportElementList and ImportFromText read their
     * handle from.
     */
    public SpyTextImportExportSettings GetTextImportExportSettings()
    {
        SpyTextImportExportSettings obj = null;

        long nHelp = IGetTextImportExportSettings(m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyTextImportExportSettings();
            obj.m_nTextImportExportSettingsPtr = nHelp;
        }

        return obj;
    }

    private native long IImportFromDatabase(long nDatabaseConnectionPtr, long nElementListPtr, long nApplicationPtr);

    /**
     * Both arguments are dereferenced for their handles, so neither may be null; the new document
     * handle becomes a SpyDoc only when it is positive.
     */
    public SpyDoc ImportFromDatabase(SpyDatabaseConnection oImportSettings, SpyElementList oElementList)
    {
        SpyDoc obj = null;

        long nHelp = IImportFromDatabase(oImportSettings.m_nDatabaseConnectionPtr, oElementList.m_nElementListPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDoc();
            obj.m_nDocPtr = nHelp;
        }

        return obj;
    }

    private native long IImportFromSchema(long nDatabaseConnectionPtr, String sTable, long nSchemaDocPtr, long nApplicationPtr);

    /**
     * The table name string goes to native code unchanged, while the schema document and the
     * connection go in as their handles.
     */
    public SpyDoc ImportFromSchema(SpyDatabaseConnection oImportSettings, String strTable, SpyDoc oSchemaDoc)
    {
        SpyDoc obj = null;

        long nHelp = IImportFromSchema(oImportSettings.m_nDatabaseConnectionPtr, strTable, oSchemaDoc.m_nDocPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDoc();
            obj.m_nDocPtr = nHelp;
        }

        return obj;
    }

    private native long IImportFromText(long nTextImportExportSettingsPtr, long nElementListPtr, long nApplicationPtr);

    /**
     * Mirrors ImportFromDatabase for text sources: the settings handle and element list handle go
     * in, and a document or null comes out.
     */
    public SpyDoc ImportFromText(SpyTextImportExportSettings oImportSettings, SpyElementList oElementList)
    {
        SpyDoc obj = null;

        long nHelp = IImportFromText(oImportSettings.m_nTextImportExportSettingsPtr, oElementList.m_nElementListPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDoc();
            obj.m_nDocPtr = nHelp;
        }

        return obj;
    }

    private native long IImportFromWord(String sFile, long nApplicationPtr);

    /**
     * Takes only a file path string; the document result goes through the same positive-handle
     * check.
     */
    public SpyDoc ImportFromWord(String sFile)
    {
        SpyDoc obj = null;

        long nHelp = IImportFromWord(sFile, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDoc();
            obj.m_nDocPtr = nHelp;
        }

        return obj;
    }

    private native void INewProject(String sPath, boolean bDiscardCurrent, long nApplicationPtr);

    public void NewProject(String sPath, boolean bDiscardCurrent)
    {
        INewProject(sPath, bDiscardCurrent, m_nApplicationPtr);
    }

    private native void IOpenProject(String sPath, boolean bDiscardCurrent, boolean bDialog, long nApplicationPtr);

    /**
     * The two flags are forwarded as given; nothing is returned, so any outcome is only visible
     * through later calls such as GetCurrentProject.
     */
    public void OpenProject(String sPath, boolean bDiscardCurrent, boolean bDialog)
    {
        IOpenProject(sPath, bDiscardCurrent, bDialog, m_nApplicationPtr);
    }

    private native long IShowForm(String sName, long nApplicationPtr);

    /**
     * Unlike the wrapper-returning methods, this returns the native long as is, with no positive
     * check or null mapping.
     */
    public long ShowForm(String sName)
    {
        return IShowForm(sName, m_nApplicationPtr);
    }

    private native void IURLDelete(String sURL, String sUser, String sPassword, long nApplicationPtr);

    public void URLDelete(String sURL, String sUser, String sPassword)
    {
        // The user and password strings are handed to native code unchanged; no result is
        // returned.
        IURLDelete(sURL, sUser, sPassword, m_nApplicationPtr);
    }

    private native void IURLMakeDirectory(String sURL, String sUser, String sPassword, long nApplicationPtr);

    public void URLMakeDirectory(String sURL, String sUser, String sPassword)
    {
        IURLMakeDirectory(sURL, sUser, sPassword, m_nApplicationPtr);
    }

    private native int IGetWarningNumber(long nApplicationPtr);

    public int GetWarningNumber()
    {
        // The number and the text come from two separate native calls, so each reflects the
        // instance's state at its own call.
        return IGetWarningNumber(m_nApplicationPtr);
    }

    private native String IGetWarningText(long nApplicationPtr);

    public String GetWarningText()
    {
        return IGetWarningText(m_nApplicationPtr);
    }

// properties
    private native long IGetApplication(long nApplicationPtr);

    /**
     * Builds the wrapper through the handle constructor, so the returned SpyApplication will
     * release that handle in its own finalize; a non-positive handle gives null.
     */
    public SpyApplication GetApplication()
    {
        SpyApplication obj = null;

        long nHelp = IGetApplication(m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyApplication(nHelp);
        }

        return obj;
    }

    private native long IGetParent(long nApplicationPtr);

    /**
     * Same construction as GetApplication: a positive handle yields a new SpyApplication that owns
     * it, and anything else yields null.
     */
    public SpyApplication GetParent()
    {
        SpyApplication obj = null;

        long nHelp = IGetParent(m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyApplication(nHelp);
        }

        return obj;
    }

    private native long IGetDialogs(long nApplicationPtr);

    /**
     * The dialogs handle is written into the new wrapper's field only when it is positive.
     */
    public SpyDialogs GetDialogs()
    {
        SpyDialogs obj = null;

        long nHelp = IGetDialogs(m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDialogs();
            obj.m_nDialogsPtr = nHelp;
        }

        return obj;
    }

    private native boolean IGetVisible(long nApplicationPtr);

    public boolean GetVisible()
    {
        return IGetVisible(m_nApplicationPtr);
    }

    private native void ISetVisible(boolean bVisibility, long nApplicationPtr);

    /**
     * The parameter goes straight to native code; GetVisible reads the state back through a
     * separate native call.
     */
    public void SetVisible(boolean i_bVisibility)
    {
        ISetVisible(i_bVisibility, m_nApplicationPtr);
    }

    private native long IGetWindowHandle(long nApplicationPtr);

    public long GetWindowHandle()
    {
        // Returns the raw native value with no zero or sign check.
        return IGetWindowHandle(m_nApplicationPtr);
    }

// methods
    private native void IReloadSettings(long nApplicationPtr);

    public void ReloadSettings()
    {
        IReloadSettings(m_nApplicationPtr);
    }

    private native long IFindInFiles(long nDlgPtr, long nApplicationPtr);

    /**
     * The dialog object supplies its handle, so it must not be null; a positive result handle
     * becomes a results wrapper, and anything else gives null.
     */
    public SpyFindInFilesResults FindInFiles(SpyFindInFilesDlg dlgSettings)
    {
        SpyFindInFilesResults obj = null;

        long nHelp = IFindInFiles(dlgSettings.m_nDlgPtr, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyFindInFilesResults();
            obj.m_nResultsPtr = nHelp;
        }

        return obj;
    }

    private native boolean IShowFindInFiles(long nDlgPtr, long nApplicationPtr);

    public boolean ShowFindInFiles(SpyFindInFilesDlg dlgSettings)
    {
        // Passes the same dialog handle that FindInFiles uses, and returns native code's boolean
        // unchanged.
        return IShowFindInFiles(dlgSettings.m_nDlgPtr, m_nApplicationPtr);
    }

    private native void ISelection(String sVal, long nApplicationPtr);

    public void Selection(String sVal)
    {
        ISelection(sVal, m_nApplicationPtr);
    }

    private native long IOpenSchemaFromDatabase(String sConnectionString, String sAltovaFilePathSchema, long nApplicationPtr);

    /**
     * Both strings are forwarded unchanged; the document handle is wrapped only when positive.
     */
    public SpyDoc OpenSchemaFromDatabase(String sConnectionString, String sAltovaFilePathSchema)
    {
        SpyDoc obj = null;

        long nHelp = IOpenSchemaFromDatabase(sConnectionString, sAltovaFilePathSchema, m_nApplicationPtr);
        if (nHelp > 0)
        {
            obj = new SpyDoc();
            obj.m_nDocPtr = nHelp;
        }

        return obj;
    }

// properties
    private native long IStatus(long nApplicationPtr);

    public long Status()
    {
        // Returns the native status code as a plain long; no mapping or range check happens in
        // Java.
        return IStatus(m_nApplicationPtr);
    }

    private native int IMajorVersion(long nApplicationPtr);

    /**
     * The major and minor version numbers are read by separate native calls and are not combined
     * here.
     */
    public int MajorVersion()
    {
        return IMajorVersion(m_nApplicationPtr);
    }

    private native int IMinorVersion(long nApplicationPtr);

    public int MinorVersion()
    {
        return IMinorVersion(m_nApplicationPtr);
    }

    private native String IEdition(long nApplicationPtr);

    public String Edition()
    {
        return IEdition(m_nApplicationPtr);
    }

    private native boolean IIsAPISupported(long nApplicationPtr);

    public boolean IsAPISupported()
    {
        return IIsAPISupported(m_nApplicationPtr);
    }

    private native long IServicePackVersion(long nApplicationPtr);

    /**
     * Returned as a raw long from native code.
     */
    public long ServicePackVersion()
    {
        return IServicePackVersion(m_nApplicationPtr);
    }

    private native void ICreateXMLSchemaFromDBStructure(long nDatabaseConnectionPtr, long nElementListPtr, long nApplicationPtr);

    public void CreateXMLSchemaFromDBStructure(SpyDatabaseConnection oConnection, SpyElementList oTables)
    {
        // Produces no handle or return value; both arguments are dereferenced for their handles,
        // so a null one throws before native code runs.
        ICreateXMLSchemaFromDBStructure(oConnection.m_nDatabaseConnectionPtr, oTables.m_nElementListPtr, m_nApplicationPtr);
    }

    /**
     * Loads the native library once, when the class is initialized, before any native method here
     * can be linked; if loading fails, the UnsatisfiedLinkError propagates and the class cannot be
     * used.
     */
    static
    {
        System.loadLibrary("XmlSpyLib");
    }
}
