/*
 * Wraps a native dialogs handle held in m_nDialogsPtr and hands out Java wrappers for the
 * application, its parent and each dialog object the native library exposes. Each getter passes
 * the handle to a private native method, which returns another handle as a long; only a positive
 * value is wrapped, otherwise the getter returns null. The native library is loaded when the class
 * is initialised, before any native method can run. ReleaseInstance passes the handle to native
 * code and then sets it to 0, and finalize calls it when the object is collected.
 */
package RalneVio;

public class SpyDialogs {

  static {
		// Loaded in a static initialiser so the native methods below are bound before the first
		// instance is used; if the library cannot be found, class initialisation fails with
		// UnsatisfiedLinkError.
		System.loadLibrary("XmlSpyLib");
	}

  /**
   * The handle is zeroed after the native release, so later getters pass 0 to native code instead
   * of the released value.
   */
  public void ReleaseInstance() { IReleaseInstance( m_nDialogsPtr ); m_nDialogsPtr = 0; }

  /**
   * SpyApplication receives the handle through its constructor, while the dialog wrappers below
   * are built empty and have their public pointer field set afterwards.
   */
  public SpyApplication GetApplication() {
    SpyApplication obj = null;
    long nHelp = IGetApplication( m_nDialogsPtr );
    if( nHelp > 0 ) obj = new SpyApplication(nHelp);
    return obj;
  }

  public SpyApplication GetParent() {
    SpyApplication obj = null;
    long nHelp = IGetParent( m_nDialogsPtr );
    if( nHelp > 0 ) obj = new SpyApplication(nHelp);
    return obj;
  }

  /**
   * Example: a native result of 0 or any negative value leaves obj null, so callers must check for
   * null; a positive result is stored straight into the new wrapper's pointer field.
   */
  public SpyCodeGeneratorDlg GetCodeGeneratorDlg() {
    SpyCodeGeneratorDlg obj = null;
    long nHelp = IGetCodeGeneratorDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyCodeGeneratorDlg();
      obj.m_nCodeGeneratorDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyFileSelectionDlg GetFileSelectionDlg() {
    SpyFileSelectionDlg obj = null;
    long nHelp = IGetFileSelectionDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyFileSelectionDlg();
      obj.m_nFileSelectionDlgPtr = nHelp;
    }
    return obj;
  }

  public SpySchemaDocumentationDlg GetSchemaDocumentationDlg() {
    SpySchemaDocumentationDlg obj = null;
    long nHelp = IGetSchemaDocumentationDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpySchemaDocumentationDlg();
      obj.m_nSchemaDocumentationDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyGenerateSampleXMLDlg GetGenerateSampleXMLDlg() {
    SpyGenerateSampleXMLDlg obj = null;
    long nHelp = IGetGenerateSampleXMLDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyGenerateSampleXMLDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyDTDSchemaGeneratorDlg GetDTDSchemaGeneratorDlg() {
    SpyDTDSchemaGeneratorDlg obj = null;
    long nHelp = IGetDTDSchemaGeneratorDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyDTDSchemaGeneratorDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyFindInFilesDlg GetFindInFilesDlg() {
    SpyFindInFilesDlg obj = null;
    long nHelp = IGetFindInFilesDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyFindInFilesDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyWSDLDocumentationDlg GetWSDLDocumentationDlg() {
    SpyWSDLDocumentationDlg obj = null;
    long nHelp = IGetWSDLDocumentationDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyWSDLDocumentationDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyWSDL20DocumentationDlg GetWSDL20DocumentationDlg() {
    SpyWSDL20DocumentationDlg obj = null;
    long nHelp = IGetWSDL20DocumentationDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyWSDL20DocumentationDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

  public SpyXBRLDocumentationDlg GetXBRLDocumentationDlg() {
    SpyXBRLDocumentationDlg obj = null;
    long nHelp = IGetXBRLDocumentationDlg( m_nDialogsPtr );
    if( nHelp > 0 ) {
      obj = new SpyXBRLDocumentationDlg();
      obj.m_nDlgPtr = nHelp;
    }
    return obj;
  }

	/**
	 * Runs when the object is collected; super.finalize sits in finally so it still runs if
	 * ReleaseInstance throws.
	 */
	protected void finalize() throws Throwable
	{
		try {
      ReleaseInstance();
		} finally {
			super.finalize();
		}
	}

  private native void      IReleaseInstance( long nDialogsPtr );

  private native long IGetApplication( long nDialogsPtr );

  private native long IGetParent( long nDialogsPtr );

  private native long IGetCodeGeneratorDlg( long nDialogsPtr );
  private native long IGetFileSelectionDlg( long nDialogsPtr );
  private native long IGetSchemaDocumentationDlg( long nDialogsPtr );
  private native long IGetGenerateSampleXMLDlg( long nDialogsPtr );
  private native long IGetDTDSchemaGeneratorDlg( long nDialogsPtr );
  private native long IGetFindInFilesDlg( long nDialogsPtr );
  private native long IGetWSDLDocumentationDlg( long nDialogsPtr );
  private native long IGetWSDL20DocumentationDlg( long nDialogsPtr );
  private native long IGetXBRLDocumentationDlg( long nDialogsPtr );

  /**
   * Public, and passed to every native call here; it holds 0 after ReleaseInstance.
   */
  public long m_nDialogsPtr;
}
