/*
 * Wraps a native dialog object, reached through the long handle in m_nDlgPtr, so Java code can
 * read and change its documentation-output settings. Each public method is a thin forwarder: it
 * passes m_nDlgPtr to a matching private native method and returns the result unchanged, with no
 * caching or checks in Java. The static block must load the native library before any of these
 * calls can bind. ReleaseInstance frees the native side and zeroes the handle, and finalize calls
 * it again when the object is collected.
 */
package RalneVio;

/**
 * Every call reads the handle from the public field m_nDlgPtr, so that field must hold a live
 * handle before any getter or setter is used. Code outside this class can set it, and nothing here
 * checks that it is nonzero.
 */
public class SpyXBRLDocumentationDlg
{
  /**
   * Frees the native dialog object and clears m_nDlgPtr, so later calls on this object pass 0
   * rather than the old handle.
   */
  public void ReleaseInstance()
  {
    IReleaseInstance(m_nDlgPtr);
    m_nDlgPtr = 0;
  }
  
  public SpyApplication GetApplication()
  {
    SpyApplication obj = null;
    // The native call returns another handle, and only a positive one is wrapped. Zero or a
    // negative value leaves obj null, so callers must check for null. For example, a return of 0
    // gives null, while 42 gives new SpyApplication(42).
    long nHelp = IGetApplication(m_nDlgPtr);
    if(nHelp>0)
      obj = new SpyApplication(nHelp);
    return obj;
  }
  
  
  /**
   * The action value is a raw long passed through as is. Java does not check its range, so what
   * each number means is settled by the native side.
   */
  public long GetOptionsDialogAction()
  {
    return IGetOptionsDialogAction(m_nDlgPtr);
  }
  
  
  public void SetOptionsDialogAction(long nNewVal)
  {
    // Every native setter takes the new value first and the handle last. This order must match the
    // native declarations below or the call will not link.
    ISetOptionsDialogAction(nNewVal,m_nDlgPtr);
  }
  

  public long GetOutputFileDialogAction()
  {
    return IGetOutputFileDialogAction(m_nDlgPtr);
  }
  
  
  public void SetOutputFileDialogAction(long nNewVal)
  {
    ISetOutputFileDialogAction(nNewVal,m_nDlgPtr);
  }  
  
  
  public boolean GetShowProgressBar()
  {
    return IGetShowProgressBar(m_nDlgPtr);
  }
  
  
  public void SetShowProgressBar(boolean bNewVal)
  {
    ISetShowProgressBar(bNewVal,m_nDlgPtr);
  }
  
  
  /**
   * Each call reads from native code again, so a change made through SetOutputFile, or on the
   * native side, shows up at once.
   */
  public String GetOutputFile()
  {
    return IGetOutputFile(m_nDlgPtr);
  }
  
  
  public void SetOutputFile(String sNewVal)
  {
    // The string, null included, goes to native code unchanged, and no path checking or
    // normalizing happens here.
    ISetOutputFile(sNewVal,m_nDlgPtr);
  }
  

  public long GetOutputFormat()
  {
    return IGetOutputFormat(m_nDlgPtr);
  }
  
  
  /**
   * As with the dialog actions, the format is an unchecked long, and any value is forwarded.
   */
  public void SetOutputFormat(long nNewVal)
  {
    ISetOutputFormat(nNewVal,m_nDlgPtr);
  }
  

  public boolean GetEmbedCSSInHTML()
  {
    return IGetEmbedCSSInHTML(m_nDlgPtr);
  }
  
  
  public void SetEmbedCSSInHTML(boolean bNewVal)
  {
    ISetEmbedCSSInHTML(bNewVal,m_nDlgPtr);
  }
  

  /**
   * The diagram format is separate from the output format and is also passed through as a bare
   * long.
   */
  public long GetDiagramFormat()
  {
    return IGetDiagramFormat(m_nDlgPtr);
  }
  
  
  public void SetDiagramFormat(long nNewVal)
  {
    ISetDiagramFormat(nNewVal,m_nDlgPtr);
  }
  

  public boolean GetEmbedDiagrams()
  {
    return IGetEmbedDiagrams(m_nDlgPtr);
  }
  
  
  public void SetEmbedDiagrams(boolean bNewVal)
  {
    ISetEmbedDiagrams(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetCreateDiagramsFolder()
  {
    return IGetCreateDiagramsFolder(m_nDlgPtr);
  }
  
  
  public void SetCreateDiagramsFolder(boolean bNewVal)
  {
    ISetCreateDiagramsFolder(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowResult()
  {
    return IGetShowResult(m_nDlgPtr);
  }
  
  
  public void SetShowResult(boolean bNewVal)
  {
    ISetShowResult(bNewVal,m_nDlgPtr);
  }
  
  
  /**
   * This method is set-only, and this class has no getter that reads back the value passed to
   * IncludeAll.
   */
  public void IncludeAll(boolean bNewVal)
  {
    IIncludeAll(bNewVal,m_nDlgPtr);
  }
  
  
  /**
   * AllDetails is likewise set-only. Its flag goes straight to native code and cannot be queried
   * through this class.
   */
  public void AllDetails(boolean bNewVal)
  {
    IAllDetails(bNewVal,m_nDlgPtr);
  }
  
  
  /**
   * Each include flag from here on is a getter and setter pair. Each side makes one native call
   * with the handle, so reads always reflect the current native state rather than a Java copy.
   */
  public boolean GetIncludeOverview()
  {
    return IGetIncludeOverview(m_nDlgPtr);
  }
  
  
  public void SetIncludeOverview(boolean bNewVal)
  {
    ISetIncludeOverview(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetIncludeNamespacePrefixes()
  {
    return IGetIncludeNamespacePrefixes(m_nDlgPtr);
  }
  
  
  public void SetIncludeNamespacePrefixes(boolean bNewVal)
  {
    ISetIncludeNamespacePrefixes(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetIncludeGlobalElements()
  {
    return IGetIncludeGlobalElements(m_nDlgPtr);
  }
  
  
  public void SetIncludeGlobalElements(boolean bNewVal)
  {
    ISetIncludeGlobalElements(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetIncludeDefinitionLinkroles()
  {
    return IGetIncludeDefinitionLinkroles(m_nDlgPtr);
  }
  
  
  public void SetIncludeDefinitionLinkroles(boolean bNewVal)
  {
    ISetIncludeDefinitionLinkroles(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetIncludePresentationLinkroles()
  {
    return IGetIncludePresentationLinkroles(m_nDlgPtr);
  }
  
  
  public void SetIncludePresentationLinkroles(boolean bNewVal)
  {
    ISetIncludePresentationLinkroles(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetIncludeCalculationLinkroles()
  {
    return IGetIncludeCalculationLinkroles(m_nDlgPtr);
  }
  
  
  public void SetIncludeCalculationLinkroles(boolean bNewVal)
  {
    ISetIncludeCalculationLinkroles(bNewVal,m_nDlgPtr);
  }
  

  /**
   * The Show* pairs from here to the end follow the same pattern: a boolean read or written
   * through one native call each.
   */
  public boolean GetShowDiagram()
  {
    return IGetShowDiagram(m_nDlgPtr);
  }
  
  
  public void SetShowDiagram(boolean bNewVal)
  {
    ISetShowDiagram(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowSubstitutiongroup()
  {
    return IGetShowSubstitutiongroup(m_nDlgPtr);
  }
  
  
  public void SetShowSubstitutiongroup(boolean bNewVal)
  {
    ISetShowSubstitutiongroup(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowItemtype()
  {
    return IGetShowItemtype(m_nDlgPtr);
  }
  
  
  public void SetShowItemtype(boolean bNewVal)
  {
    ISetShowItemtype(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowBalance()
  {
    return IGetShowBalance(m_nDlgPtr);
  }
  
  
  public void SetShowBalance(boolean bNewVal)
  {
    ISetShowBalance(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowPeriod()
  {
    return IGetShowPeriod(m_nDlgPtr);
  }
  
  
  public void SetShowPeriod(boolean bNewVal)
  {
    ISetShowPeriod(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowAbstract()
  {
    return IGetShowAbstract(m_nDlgPtr);
  }
  
  
  public void SetShowAbstract(boolean bNewVal)
  {
    ISetShowAbstract(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowNillable()
  {
    return IGetShowNillable(m_nDlgPtr);
  }
  
  
  public void SetShowNillable(boolean bNewVal)
  {
    ISetShowNillable(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowLabels()
  {
    return IGetShowLabels(m_nDlgPtr);
  }
  
  
  public void SetShowLabels(boolean bNewVal)
  {
    ISetShowLabels(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowReferences()
  {
    return IGetShowReferences(m_nDlgPtr);
  }
  
  
  public void SetShowReferences(boolean bNewVal)
  {
    ISetShowReferences(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowLinkbaseReferences()
  {
    return IGetShowLinkbaseReferences(m_nDlgPtr);
  }
  
  
  public void SetShowLinkbaseReferences(boolean bNewVal)
  {
    ISetShowLinkbaseReferences(bNewVal,m_nDlgPtr);
  }
  

  /**
   * Despite the name, this is a plain boolean flag pair like the ones around it.
   */
  public boolean GetShortQualifiedName()
  {
    return IGetShortQualifiedName(m_nDlgPtr);
  }
  
  
  public void SetShortQualifiedName(boolean bNewVal)
  {
    ISetShortQualifiedName(bNewVal,m_nDlgPtr);
  }
  

  public boolean GetShowImportedElements()
  {
    return IGetShowImportedElements(m_nDlgPtr);
  }

  /**
   * This is the last flag pair, and it also forwards with the value first and the handle last.
   */
  public void SetShowImportedElements(boolean bNewVal)
  {
    ISetShowImportedElements(bNewVal,m_nDlgPtr);
  }
  
  /**
   * Releases the native instance when the object is garbage collected. ReleaseInstance clears
   * m_nDlgPtr, so an object released by hand reaches this point with 0.
   */
  protected void finalize() throws Throwable 
  {
    try 
    {
      ReleaseInstance();
    } 
    finally 
    {
      // Placing this in finally runs the superclass finalizer even if ReleaseInstance throws.
      super.finalize();
    }
  }

  static 
  { 
    // This runs once, when the class is initialized, and therefore before any native method can be
    // invoked. If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and
    // class initialization fails.
    System.loadLibrary("XmlSpyLib");   
  }    
  /**
   * Every native method takes the dialog handle as its final parameter. Each public method above
   * maps to exactly one of these.
   */
  private native void IReleaseInstance(long nDlgPtr);
  /**
   * This returns a raw handle rather than an object, and GetApplication builds the SpyApplication
   * wrapper from it.
   */
  private native long IGetApplication(long nDlgPtr);
  private native long IGetOptionsDialogAction(long nDlgPtr);
  private native void ISetOptionsDialogAction(long n,long nDlgPtr);
  private native long IGetOutputFileDialogAction(long nDlgPtr);
  private native void ISetOutputFileDialogAction(long n,long nDlgPtr);
  private native boolean IGetShowProgressBar(long nDlgPtr);
  private native void ISetShowProgressBar(boolean b,long nDlgPtr);
  private native String IGetOutputFile(long nDlgPtr);
  private native void ISetOutputFile(String s,long nDlgPtr);
  private native long IGetOutputFormat(long nDlgPtr);
  private native void ISetOutputFormat(long n,long nDlgPtr);
  private native boolean IGetEmbedCSSInHTML(long nDlgPtr);
  private native void ISetEmbedCSSInHTML(boolean b,long nDlgPtr);
  private native long IGetDiagramFormat(long nDlgPtr);
  private native void ISetDiagramFormat(long n,long nDlgPtr);
  private native boolean IGetEmbedDiagrams(long nDlgPtr);
  private native void ISetEmbedDiagrams(boolean b,long nDlgPtr);
  private native boolean IGetCreateDiagramsFolder(long nDlgPtr);
  private native void ISetCreateDiagramsFolder(boolean b,long nDlgPtr);
  private native boolean IGetShowResult(long nDlgPtr);
  private native void ISetShowResult(boolean b,long nDlgPtr);
  private native void IIncludeAll(boolean b,long nDlgPtr);
  private native void IAllDetails(boolean b,long nDlgPtr);
  private native boolean IGetIncludeOverview(long nDlgPtr);
  private native void ISetIncludeOverview(boolean b,long nDlgPtr);
  private native boolean IGetIncludeNamespacePrefixes(long nDlgPtr);
  private native void ISetIncludeNamespacePrefixes(boolean b,long nDlgPtr);
  private native boolean IGetIncludeGlobalElements(long nDlgPtr);
  private native void ISetIncludeGlobalElements(boolean b,long nDlgPtr);
  private native boolean IGetIncludeDefinitionLinkroles(long nDlgPtr);
  private native void ISetIncludeDefinitionLinkroles(boolean b,long nDlgPtr);
  private native boolean IGetIncludePresentationLinkroles(long nDlgPtr);
  private native void ISetIncludePresentationLinkroles(boolean b,long nDlgPtr);
  private native boolean IGetIncludeCalculationLinkroles(long nDlgPtr);
  private native void ISetIncludeCalculationLinkroles(boolean b,long nDlgPtr);
  private native boolean IGetShowDiagram(long nDlgPtr);
  private native void ISetShowDiagram(boolean b,long nDlgPtr);
  private native boolean IGetShowSubstitutiongroup(long nDlgPtr);
  private native void ISetShowSubstitutiongroup(boolean b,long nDlgPtr);
  private native boolean IGetShowItemtype(long nDlgPtr);
  private native void ISetShowItemtype(boolean b,long nDlgPtr);
  private native boolean IGetShowBalance(long nDlgPtr);
  private native void ISetShowBalance(boolean b,long nDlgPtr);
  private native boolean IGetShowPeriod(long nDlgPtr);
  private native void ISetShowPeriod(boolean b,long nDlgPtr);
  private native boolean IGetShowAbstract(long nDlgPtr);
  private native void ISetShowAbstract(boolean b,long nDlgPtr);
  private native boolean IGetShowNillable(long nDlgPtr);
  private native void ISetShowNillable(boolean b,long nDlgPtr);
  private native boolean IGetShowLabels(long nDlgPtr);
  private native void ISetShowLabels(boolean b,long nDlgPtr);
  private native boolean IGetShowReferences(long nDlgPtr);
  private native void ISetShowReferences(boolean b,long nDlgPtr);
  private native boolean IGetShowLinkbaseReferences(long nDlgPtr);
  private native void ISetShowLinkbaseReferences(boolean b,long nDlgPtr);
  private native boolean IGetShortQualifiedName(long nDlgPtr);
  private native void ISetShortQualifiedName(boolean b,long nDlgPtr);
  private native boolean IGetShowImportedElements(long nDlgPtr);
  private native void ISetShowImportedElements(boolean b,long nDlgPtr);
  
  /**
   * The field starts at 0 and returns to 0 after ReleaseInstance, so 0 marks an object with no
   * live native handle.
   */
  public long m_nDlgPtr = 0;
}
