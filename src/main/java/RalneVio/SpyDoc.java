/*
 * Wraps a native document handle kept in m_nDocPtr and forwards each document operation to a
 * private native method, passing that handle as the last argument. Methods that yield another
 * object get a long handle back and wrap it in the matching Java class only when it is positive,
 * returning null otherwise. Methods taking other wrappers pass those objects' public pointer
 * fields to native code. Three private error fields are cleared by IsValid and IsWellFormed before
 * each native check and read back by GetErrorString, GetErrorPos and GetBadData.
 */
package RalneVio;

public class SpyDoc {

  static {
		// Static initialiser binds the native methods before any instance is created; a missing
		// library makes class initialisation fail.
		System.loadLibrary("XmlSpyLib");
	}

  /**
   * Zeroing after the native release means later calls pass 0 rather than the released handle.
   */
  public void ReleaseInstance() { IReleaseInstance( m_nDocPtr ); m_nDocPtr = 0; }

  public void SetEncoding( String strEncoding ) {  ISetEncoding( strEncoding, m_nDocPtr ); }
  public void SetPathName( String strPath ) { ISetPathName( strPath, m_nDocPtr ); }
  public String GetPathName() { return IGetPathName( m_nDocPtr ); }
  public String GetTitle() { return IGetTitle( m_nDocPtr ); }
  public boolean IsModified() { return IIsModified( m_nDocPtr ); }
  public void Save() { ISave( m_nDocPtr ); }
  /**
   * bDiscardChanges is passed through unchanged; the Java object keeps its handle after Close, and
   * only ReleaseInstance zeroes it.
   */
  public void Close( boolean bDiscardChanges ) { IClose(bDiscardChanges, m_nDocPtr ); }
  public void UpdateViews() { IUpdateViews( m_nDocPtr ); }
  public long GetCurrentViewMode() { return IGetCurrentViewMode( m_nDocPtr ); }
  /**
   * nMode and the value from GetCurrentViewMode are plain longs handed to and from native code;
   * the boolean result is returned as the native call gives it.
   */
  public boolean SwitchViewMode( long nMode ) { return ISwitchViewMode( nMode, m_nDocPtr ); }
  /**
   * A handle of 0 or less gives null; otherwise a new SpyGridView gets the handle in its public
   * field.
   */
  public SpyGridView GetGridView() {
    SpyGridView obj = null;
    long nHelp = IGetGridView( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyGridView();
      obj.m_nGridViewPtr = nHelp;
    }
    return obj;
  }
  public void SetActiveDocument() { ISetActiveDocument( m_nDocPtr ); }
  /**
   * StartChanges and EndChanges are separate calls on the same handle; the Java side keeps no
   * count, so pairing them is up to the caller.
   */
  public void StartChanges() { IStartChanges( m_nDocPtr ); }
  public void EndChanges() { IEndChanges( m_nDocPtr ); }
  public void TransformXSL() { ITransformXSL( m_nDocPtr ); }
  /**
   * The file name and bDialog are passed along unchecked, so a null string reaches native code as
   * null.
   */
  public void AssignDTD( String sDTDFile, boolean bDialog ) { IAssignDTD( sDTDFile, bDialog, m_nDocPtr ); }
  public void AssignSchema( String sSchemaFile, boolean bDialog ) { IAssignSchema( sSchemaFile, bDialog, m_nDocPtr ); }
  public void AssignXSL( String sXSLFile, boolean bDialog ) { IAssignXSL( sXSLFile, bDialog, m_nDocPtr ); }
  public void ConvertDTDOrSchema( long nFormat, long nFrequentElements ) { IConvertDTDOrSchema( nFormat, nFrequentElements, m_nDocPtr  ); }
  
  /**
   * Example: if ICreateChild returns 0, no SpyXMLData is built and the caller gets null.
   */
  public SpyXMLData CreateChild( long nKind ) {
    SpyXMLData obj = null;
    long nHelp = ICreateChild( nKind, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyXMLData();
      obj.m_nXMLDataPtr = nHelp;
    }
    return obj;
  }
  public void CreateSchemaDiagram( long nKind, String sName, String sFile ) { ICreateSchemaDiagram( nKind, sName, sFile, m_nDocPtr ); }
  
  public SpyDocEditView GetDocEditView() {
    SpyDocEditView obj = null;
    long nHelp = IGetDocEditView( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyDocEditView();
      obj.m_nDocEditViewPtr = nHelp;
    }
    return obj;
  }
  
  /**
   * Each argument is dereferenced for its pointer field before the native call, so a null argument
   * throws NullPointerException and native code is not reached.
   */
  public void ExportToDatabase( SpyXMLData oFromChild, SpyExportSettings oExportSettings, SpyDatabaseConnection oDatabaseConnection ) {
    IExportToDatabase( oFromChild.m_nXMLDataPtr, oExportSettings.m_nExportSettingsPtr, oDatabaseConnection.m_nDatabaseConnectionPtr, m_nDocPtr );
  }
  public void ExportToText( SpyXMLData oFromChild, SpyExportSettings oExportSettings, SpyTextImportExportSettings oTextSettings ) {
    IExportToText( oFromChild.m_nXMLDataPtr, oExportSettings.m_nExportSettingsPtr, oTextSettings.m_nTextImportExportSettingsPtr, m_nDocPtr );
  }
  //nValuesList is DTDSchemaValuesListType
  public void GenerateDTDOrSchema( long nFormat, int nValuesList, long nDetection, long nFrequentElements ) {
    // Only nValuesList is an int; the other values are longs, matching the native signature.
    IGenerateDTDOrSchema( nFormat, nValuesList, nDetection, nFrequentElements, m_nDocPtr  );
  }
  public SpyElementList GetExportElementList( SpyXMLData oFromChild, SpyExportSettings oExportSettings ) { 
    SpyElementList obj = null;
    long nHelp = IGetExportElementList( oFromChild.m_nXMLDataPtr, oExportSettings.m_nExportSettingsPtr, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyElementList();
      obj.m_nElementListPtr = nHelp;
    }
    return obj;
  }
  /**
   * Each call builds a new SpyXMLData, so two calls give distinct Java objects even when native
   * code returns the same handle.
   */
  public SpyXMLData GetRootElement() {
    SpyXMLData obj = null;
    long nHelp = IGetRootElement( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyXMLData();
      obj.m_nXMLDataPtr = nHelp;
    }
    return obj;
  }
  /**
   * oData is dereferenced for its pointer, so it must not be null; bMarked is passed through.
   */
  public String SaveInString(SpyXMLData oData, boolean bMarked) {
    return ISaveInString( oData.m_nXMLDataPtr, bMarked, m_nDocPtr );
  }
  /**
   * The credentials are passed as given; nothing is stored on the Java side.
   */
  public void SaveToURL( String sUrl, String sUser, String sPassword ) {
    ISaveToURL( sUrl, sUser, sPassword, m_nDocPtr );
  }
  
  /**
   * These getters only return the fields. In Java the fields are written only by the resets in
   * IsValid and IsWellFormed, so before any check they hold an empty string and 0.
   */
  public String GetErrorString() { return( m_sErrorString ); }
  public int GetErrorPos() { return( m_nErrorPos ); }
  /**
   * Builds a new wrapper around the stored error data handle on each call; with a handle of 0, as
   * after a reset, it returns null.
   */
  public SpyXMLData GetBadData() {
    SpyXMLData obj = null;
    if( m_nErrorDataPtr > 0 ) {
      obj = new SpyXMLData();
      obj.m_nXMLDataPtr = m_nErrorDataPtr;
    }
    return obj;
  }
  /**
   * The three error fields are cleared before the native check so the error getters do not report
   * values left from an earlier check; the native boolean is returned unchanged.
   */
  public boolean IsValid() {
    m_nErrorPos  = 0;
    m_sErrorString = "";
    m_nErrorDataPtr = 0;
    return IIsValid( m_nDocPtr ); 
  }
  /**
   * Same reset as IsValid, then checks oData with bWithChildren passed through; oData must be
   * non-null because its pointer is read before the call.
   */
  public boolean IsWellFormed(SpyXMLData oData, boolean bWithChildren) {
    m_nErrorPos  = 0;
    m_sErrorString = "";
    m_nErrorDataPtr = 0;
    return IIsWellFormed( oData.m_nXMLDataPtr, bWithChildren, m_nDocPtr );
  }

  public SpyAuthenticView GetAuthenticView() {
    SpyAuthenticView obj = null;
    long nHelp = IGetAuthenticView( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyAuthenticView();
      obj.m_nAuthenticViewPtr = nHelp;
    }
    return obj;
  }

  /**
   * Uses SpyApplication's handle-taking constructor instead of setting a field afterwards.
   */
  public SpyApplication GetApplication() {
    SpyApplication obj = null;
    long nHelp = IGetApplication( m_nDocPtr );
    if( nHelp > 0 ) obj = new SpyApplication(nHelp);
    return obj;
  }

  /**
   * The parent is returned as a SpyDocuments whose m_nDocumentsPtr holds the native handle.
   */
  public SpyDocuments GetParent() {
    SpyDocuments obj = null;
    long nHelp = IGetParent( m_nDocPtr );
    if( nHelp > 0 ) { 
      obj = new SpyDocuments();
      obj.m_nDocumentsPtr = nHelp;
    }
    return obj;
  }

  public String GetFullName() { return IGetFullName( m_nDocPtr ); }
  public void SetFullName(String i_strName) { ISetFullName( i_strName, m_nDocPtr ); }
  public String GetName() {  return IGetName( m_nDocPtr ); }
  public String GetPath() { return IGetPath( m_nDocPtr ); }
  public boolean GetSaved() {  return IGetSaved( m_nDocPtr ); }
  // i_strFileNameOrPath complete path/file name, or file name with already existing path
  public void SaveAs(String i_strFileNameOrPath) { ISaveAs( i_strFileNameOrPath, m_nDocPtr ); }
  public String GetEncoding() {  return IGetEncoding( m_nDocPtr ); }
  public SpyXMLData GetDataRoot() {
    SpyXMLData obj = null;
    long nHelp = IGetDataRoot( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyXMLData();
      obj.m_nXMLDataPtr = nHelp;
    }
    return obj;
  }

  /**
   * Reads m_nCodeGeneratorDlgPtr, the field SpyDialogs.GetCodeGeneratorDlg sets, so a dialog
   * obtained there can be passed here directly.
   */
  public void GenerateProgramCode(SpyCodeGeneratorDlg i_dlg) { IGenerateProgramCode( i_dlg.m_nCodeGeneratorDlgPtr, m_nDocPtr ); }
  // i_bUseDialog false .. no file selection dialog, true .. show file selection dialog
  public void AssignXSLFO(String i_strFile, boolean i_bUseDialog) { IAssignXSLFO( i_strFile, i_bUseDialog, m_nDocPtr ); }
  public void TransformXSLFO() { ITransformXSLFO( m_nDocPtr ); }

  /**
   * Reads m_nSchemaDocumentationDlgPtr, which SpyDialogs.GetSchemaDocumentationDlg fills in.
   */
  public void GenerateSchemaDocumentation( SpySchemaDocumentationDlg i_dlg ) { IGenerateSchemaDocumentation( i_dlg.m_nSchemaDocumentationDlgPtr, m_nDocPtr ); }
  public void ExecuteXQuery(String i_strXMLSourceFile) { IExecuteXQuery( i_strXMLSourceFile, m_nDocPtr ); }

  public void SetExternalIsValid(boolean bIsValid) { ISetExternalIsValid( bIsValid, m_nDocPtr ); }

  /**
   * Returns a new SpyDoc for the generated document, built with the default constructor and then
   * given the native handle; a non-positive handle gives null. The returned object releases its
   * own handle in finalize like any other SpyDoc.
   */
  public SpyDoc GenerateSampleXML(SpyGenerateSampleXMLDlg dlg) { 
    SpyDoc obj = null;
    long nHelp = IGenerateSampleXML( dlg.m_nDlgPtr, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyDoc();
      obj.m_nDocPtr = nHelp;
    }
    return obj;
  }
  public boolean UpdateXMLData() { return IUpdateXMLData( m_nDocPtr ); }
  /**
   * The XML string is passed through in both directions; nothing is cached in Java.
   */
  public String GetAsXMLString() { return IGetAsXMLString( m_nDocPtr ); }
  public void SetAsXMLString(String newVal) {  ISetAsXMLString( newVal, m_nDocPtr ); }
  
  /**
   * Same wrapping as GenerateSampleXML, with the generator dialog's m_nDlgPtr as input.
   */
  public SpyDoc GenerateDTDOrSchemaEx( SpyDTDSchemaGeneratorDlg dlg ) { 
    SpyDoc obj = null;
    long nHelp = IGenerateDTDOrSchemaEx( dlg.m_nDlgPtr, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyDoc();
      obj.m_nDocPtr = nHelp;
    }
    return obj;
  }
  // nOutputPathDialogAction is SaveOutputPathDialogAction
  public SpyDoc ConvertDTDOrSchemaEx( long nFormat, 
                                      long nFrequentElements, 
                                      String sOutputPath, 
                                      long nOutputPathDialogAction ) { 
    // All four parameters go to native code in order, with the document handle last; a result of 0
    // gives null instead of a SpyDoc.
    SpyDoc obj = null;
    long nHelp = IConvertDTDOrSchemaEx( nFormat, 
                                        nFrequentElements,
										sOutputPath,
										nOutputPathDialogAction,
                                        m_nDocPtr 
                                        );
    if( nHelp > 0 ) {
      obj = new SpyDoc();
      obj.m_nDocPtr = nHelp;
    }
    return obj;
  }
  public SpyTextView GetTextView() {
    SpyTextView obj = null;
    long nHelp = IGetTextView( m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyTextView();
      obj.m_nTextViewPtr = nHelp;
    }
    return obj;
  }
  /**
   * The array comes back as native code produced it, and SetSuggestions passes the caller's array
   * itself rather than a copy made here.
   */
  public String[] GetSuggestions() {  return IGetSuggestions( m_nDocPtr ); }
  public void SetSuggestions(String[] aList) { ISetSuggestions( aList, m_nDocPtr ); }
  public void SetSelection(String sVal) {  ISetSelection( sVal, m_nDocPtr ); }
  public void GenerateWSDLDocumentation( SpyWSDLDocumentationDlg dlg ) {  IGenerateWSDLDocumentation( dlg.m_nDlgPtr, m_nDocPtr ); }

  // nDialogAction As XMLActionModeEnum
  public void TransformXSLEx(long nDialogAction) {  ITransformXSLEx( nDialogAction, m_nDocPtr ); }
  /**
   * The WSDL 2.0 and XBRL generators read the dialog's m_nDlgPtr, which SpyDialogs sets on the
   * matching dialog wrapper.
   */
  public void GenerateWSDL20Documentation( SpyWSDL20DocumentationDlg dlg ) {  IGenerateWSDL20Documentation( dlg.m_nDlgPtr, m_nDocPtr ); }
  public void GenerateXBRLDocumentation( SpyXBRLDocumentationDlg dlg ) {  IGenerateXBRLDocumentation( dlg.m_nDlgPtr, m_nDocPtr ); }
  /**
   * Example: a positive handle from IConvertToWSDL20 becomes a new SpyDoc; 0 gives null.
   */
  public SpyDoc ConvertToWSDL20(String sFilePath, boolean bShowDialogs ) { 
    SpyDoc obj = null;
    long nHelp = IConvertToWSDL20( sFilePath, bShowDialogs, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyDoc();
      obj.m_nDocPtr = nHelp;
    }
    return obj;
  }
  //DropTableWithExistingName indicates if table with the same name already exist if it should be DROP first
  public String CreateDBStructureFromXMLSchema( SpyDatabaseConnection oConnection, SpyElementList oTables, boolean bDropTableWithExistingName ) { 
    // Both wrappers are dereferenced first, so null for either throws in Java; the returned string
    // is passed back unchanged.
    return ICreateDBStructureFromXMLSchema( oConnection.m_nDatabaseConnectionPtr, oTables.m_nElementListPtr, bDropTableWithExistingName, m_nDocPtr );
  }
  //Return list of database object names. Not all of them are Tables. There can be also views, PKs, FKs, indexes
  public SpyElementList GetDBStructureList( SpyDatabaseConnection oConnection ) { 
    SpyElementList obj = null;
    // A non-positive handle gives null rather than an empty list.
    long nHelp = IGetDBStructureList( oConnection.m_nDatabaseConnectionPtr, m_nDocPtr );
    if( nHelp > 0 ) {
      obj = new SpyElementList();
      obj.m_nElementListPtr = nHelp;
    }
    return obj;
  }


	/**
	 * super.finalize sits in finally so it runs even if ReleaseInstance throws.
	 */
	protected void finalize() throws Throwable
	{
		try {
      ReleaseInstance();
		} finally {
			super.finalize();
		}
	}

  /**
   * Each native method takes the document handle as its last argument, and the public methods
   * above supply m_nDocPtr there.
   */
  private native void ISetEncoding( String strEncoding, long nDocPtr );
  private native void ISetPathName( String strPath, long nDocPtr );
  private native String IGetPathName( long nDocPtr );
  private native String IGetTitle( long nDocPtr );
  private native boolean IIsModified( long nDocPtr );
  private native void ISave( long nDocPtr );
  private native void IClose( boolean bDiscardChanges, long nDocPtr );
  private native void IUpdateViews( long nDocPtr );
  private native long IGetCurrentViewMode( long nDocPtr );
  private native boolean ISwitchViewMode( long nMode, long nDocPtr );
  private native long IGetGridView( long nDocPtr );
  private native void ISetActiveDocument( long nDocPtr );
  private native void IStartChanges( long nDocPtr );
  private native void IEndChanges( long nDocPtr );
  private native void ITransformXSL( long nDocPtr );
  private native void IAssignDTD( String sDTDFile, boolean bDialog, long nDocPtr );
  private native void IAssignSchema( String sSchemaFile, boolean bDialog, long nDocPtr );
  private native void IAssignXSL( String sXSLFile, boolean bDialog, long nDocPtr );
  private native void IConvertDTDOrSchema( long nFormat, long nFrequentElements, long nDocPtr );
  private native long ICreateChild( long nKind, long nDocPtr );
  private native void ICreateSchemaDiagram( long nKind, String sName, String sFile, long nDocPtr );
  private native long IGetDocEditView( long nDocPtr );
  private native void IExportToDatabase( long nFromChildPtr, long nExportSettingsPtr, long nDatabaseConnectionPtr, long nDocPtr );
  private native void IExportToText( long nFromChildPtr, long nExportSettingsPtr, long nTextSettingsPtr, long nDocPtr );
  private native void IGenerateDTDOrSchema( long nFormat, int nValuesList, long nDetection, long nFrequentElements, long nDocPtr );
  private native long IGetExportElementList( long nFromChildPtr, long nExportSettingsPtr, long nDocPtr );
  private native long IGetRootElement( long nDocPtr );
  private native String ISaveInString(long nDataPtr, boolean bMarked, long nDocPtr);
  private native void ISaveToURL( String sUrl, String sUser, String sPassword, long nDocPtr );
  private native boolean IIsValid( long nDocPtr );
  private native boolean IIsWellFormed( long nDataPtr, boolean bWithChildren, long nDocPtr );
  private native void      IReleaseInstance( long nDocPtr );
  private native long IGetAuthenticView( long nDocPtr );
  private native long IGetApplication( long nDocPtr );
  private native long IGetParent( long nDocPtr );
  private native String IGetFullName( long nDocPtr );
  private native void ISetFullName( String i_strName, long nDocPtr );
  private native String IGetName( long nDocPtr );
  private native String IGetPath( long nDocPtr );
  private native boolean IGetSaved( long nDocPtr );
  private native void ISaveAs( String i_strFileNameOrPath, long nDocPtr );
  private native String IGetEncoding( long nDocPtr );
  private native long IGetDataRoot( long nDocPtr );

  private native void IGenerateProgramCode(long nCodeGeneratorDlgPtr, long nDocPtr);
  private native void IAssignXSLFO( String i_strFile, boolean i_bUseDialog, long nDocPtr );
  private native void ITransformXSLFO( long nDocPtr );
  private native void IGenerateSchemaDocumentation( long nSchemaDocumentationDlgPtr, long nDocPtr );
  private native void IExecuteXQuery( String i_strXMLSourceFile, long nDocPtr );
  private native void ISetExternalIsValid( boolean bIsValid, long nDocPtr );

  private native long IGenerateSampleXML(long nDlgPtr, long nDocPtr);
	private native boolean IUpdateXMLData(long nDocPtr);
  private native String IGetAsXMLString(long nDocPtr);
	private native void ISetAsXMLString(String newVal, long nDocPtr);

  private native long IGenerateDTDOrSchemaEx(long nDlgPtr, long nDocPtr);
	private native long IConvertDTDOrSchemaEx(long nFormat, 
                                            long nFrequentElements, 
                                            String sOutputPath,
											long nOutputPathDialogAction,
                                            long nDocPtr
                                            );
  private native long IGetTextView( long nDocPtr );
  private native String[] IGetSuggestions( long nDocPtr );
	private native void ISetSuggestions(String[] aList, long nDocPtr);
	private native void ISetSelection(String sVal, long nDocPtr);

  private native void IGenerateWSDLDocumentation(long nDlgPtr, long nDocPtr);
  private native void ITransformXSLEx( long nDialogAction, long nDocPtr );
	private native void IGenerateWSDL20Documentation(long nDlgPtr, long nDocPtr);
  private native void IGenerateXBRLDocumentation(long nDlgPtr, long nDocPtr);
  private native long IConvertToWSDL20(String sFilePath, boolean bShowDialogs, long nDocPtr); 
  private native String ICreateDBStructureFromXMLSchema(long 	nConnectionPtr, long 	nTablesPtr, boolean 	bDropTableWithExistingName, long nDocPtr);
  private native long IGetDBStructureList( long 	nConnectionPtr, long nDocPtr );

  /**
   * Public and starting at 0; a SpyDoc made with new holds 0 until code assigns a handle, as
   * GenerateSampleXML and similar methods do for the objects they return.
   */
  public long m_nDocPtr = 0;
  /**
   * Reset to 0 before each validity check.
   */
  private int m_nErrorPos = 0;
  /**
   * Handle behind GetBadData; 0 means none, which gives null.
   */
  private long m_nErrorDataPtr = 0;
  private String m_sErrorString = "";
}
