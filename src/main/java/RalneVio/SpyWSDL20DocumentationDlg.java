/*
 * Exposes the settings of a dialog object held in native code, which is addressed by the long
 * handle stored in m_nDlgPtr. Each public accessor is a one-line pass-through to a private native
 * method, so no value is checked, cached or copied on the Java side, and every read goes back to
 * the native state. Loading the class runs the static block that loads the native library, and
 * that must succeed before any native method can run. The expected order is to store a handle in
 * m_nDlgPtr, call accessors, and then release the handle through ReleaseInstance or, failing that,
 * finalize.
 */
package RalneVio;

public class SpyWSDL20DocumentationDlg 
{

    /**
     * Hands the handle to native code, then sets m_nDlgPtr to 0. finalize calls this too, so after
     * an explicit release it passes 0 rather than the released handle.
     */
    public void ReleaseInstance(){IReleaseInstance(m_nDlgPtr); m_nDlgPtr = 0;}

    /**
     * Wraps the application handle that native code returns in a new SpyApplication, creating a
     * fresh wrapper object on every call because nothing is cached here.
     */
    public SpyApplication GetApplication(){
        SpyApplication obj = null;
        long nHelp = IGetApplication(m_nDlgPtr);
        // Only a strictly positive handle is wrapped, and 0 or a negative value yields null. For
        // example, a native return of 0 gives null rather than a wrapper around 0, so callers must
        // check the result before using it.
        if(nHelp > 0)
            obj = new SpyApplication(nHelp);
        return obj;
    }
    /**
     * This property is one of the four long-valued ones, with OutputFileDialogAction, OutputFormat
     * and DiagramFormat. Java gives these numbers no meaning and does no range check, so any long,
     * negative ones included, is handed to native code unchanged.
     */
    public long GetOptionsDialogAction(){return IGetOptionsDialogAction(m_nDlgPtr);}
    /**
     * Like every setter in this class, it passes the new value first and the handle last. A new
     * setter has to keep this argument order so that it matches the native method declared below.
     */
    public void SetOptionsDialogAction(long nNewVal){ISetOptionsDialogAction(nNewVal, m_nDlgPtr);}
    public long GetOutputFileDialogAction(){return IGetOutputFileDialogAction(m_nDlgPtr);}
    public void SetOutputFileDialogAction(long nNewVal){ISetOutputFileDialogAction(nNewVal, m_nDlgPtr);}
    /**
     * Reads the flag from native code at each call, so this object keeps no copy that could go
     * stale.
     */
    public boolean GetShowProgressBar(){return IGetShowProgressBar(m_nDlgPtr);}
    public void SetShowProgressBar(boolean bNewVal){ISetShowProgressBar(bNewVal, m_nDlgPtr);}
    /**
     * OutputFile is the only String-valued pair, since every other property is a long or a
     * boolean.
     */
    public String GetOutputFile(){return IGetOutputFile(m_nDlgPtr);}
    /**
     * The string is passed to native code as it is, with no null or empty check made here.
     */
    public void SetOutputFile(String sNewVal){ISetOutputFile(sNewVal, m_nDlgPtr);}
    public long GetOutputFormat(){return IGetOutputFormat(m_nDlgPtr);}
    public void SetOutputFormat(long nNewVal){ISetOutputFormat(nNewVal, m_nDlgPtr);}
    public boolean GetMultipleOutputFiles(){return IGetMultipleOutputFiles(m_nDlgPtr);}
    public void SetMultipleOutputFiles(boolean bNewVal){ISetMultipleOutputFiles(bNewVal, m_nDlgPtr);}
    public boolean GetEmbedCSSInHTML(){return IGetEmbedCSSInHTML(m_nDlgPtr);}
    public void SetEmbedCSSInHTML(boolean bNewVal){ISetEmbedCSSInHTML(bNewVal, m_nDlgPtr);}
    public long GetDiagramFormat(){return IGetDiagramFormat(m_nDlgPtr);}
    public void SetDiagramFormat(long nNewVal){ISetDiagramFormat(nNewVal, m_nDlgPtr);}
    public boolean GetEmbedDiagrams(){return IGetEmbedDiagrams(m_nDlgPtr);}
    public void SetEmbedDiagrams(boolean bNewVal){ISetEmbedDiagrams(bNewVal, m_nDlgPtr);}
    public boolean GetCreateDiagramsFolder(){return IGetCreateDiagramsFolder(m_nDlgPtr);}
    public void SetCreateDiagramsFolder(boolean bNewVal){ISetCreateDiagramsFolder(bNewVal, m_nDlgPtr);}
    public boolean GetShowResult(){return IGetShowResult(m_nDlgPtr);}
    public void SetShowResult(boolean bNewVal){ISetShowResult(bNewVal, m_nDlgPtr);}
    /**
     * This setting is write-only, because the class offers no getter to read it back. The boolean
     * is forwarded unchanged.
     */
    public void IncludeAll(boolean bNewVal){IIncludeAll(bNewVal, m_nDlgPtr);}
    /**
     * This setting is also write-only like IncludeAll, so there is no way in this class to read
     * the value back.
     */
    public void AllDetails(boolean bNewVal){IAllDetails(bNewVal, m_nDlgPtr);}
    /**
     * From here to the end, the members come in Get/Set pairs of booleans, and each pair is bound
     * to its own native getter and setter.
     */
    public boolean GetIncludeOverview(){return IGetIncludeOverview(m_nDlgPtr);}
    public void SetIncludeOverview(boolean bNewVal){ISetIncludeOverview(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeService(){return IGetIncludeService(m_nDlgPtr);}
    public void SetIncludeService(boolean bNewVal){ISetIncludeService(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeBinding(){return IGetIncludeBinding(m_nDlgPtr);}
    public void SetIncludeBinding(boolean bNewVal){ISetIncludeBinding(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeInterface(){return IGetIncludeInterface(m_nDlgPtr);}
    public void SetIncludeInterface(boolean bNewVal){ISetIncludeInterface(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeTypes(){return IGetIncludeTypes(m_nDlgPtr);}
    public void SetIncludeTypes(boolean bNewVal){ISetIncludeTypes(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeImportedWSDLFiles(){return IGetIncludeImportedWSDLFiles(m_nDlgPtr);}
    public void SetIncludeImportedWSDLFiles(boolean bNewVal){ISetIncludeImportedWSDLFiles(bNewVal, m_nDlgPtr);}
    public boolean GetShowServiceDiagram(){return IGetShowServiceDiagram(m_nDlgPtr);}
    public void SetShowServiceDiagram(boolean bNewVal){ISetShowServiceDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowBindingDiagram(){return IGetShowBindingDiagram(m_nDlgPtr);}
    public void SetShowBindingDiagram(boolean bNewVal){ISetShowBindingDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowInterfaceDiagram(){return IGetShowInterfaceDiagram(m_nDlgPtr);}
    public void SetShowInterfaceDiagram(boolean bNewVal){ISetShowInterfaceDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowTypesDiagram(){return IGetShowTypesDiagram(m_nDlgPtr);}
    public void SetShowTypesDiagram(boolean bNewVal){ISetShowTypesDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowEndpoint(){return IGetShowEndpoint(m_nDlgPtr);}
    public void SetShowEndpoint(boolean bNewVal){ISetShowEndpoint(bNewVal, m_nDlgPtr);}
    public boolean GetShowSourceCode(){return IGetShowSourceCode(m_nDlgPtr);}
    public void SetShowSourceCode(boolean bNewVal){ISetShowSourceCode(bNewVal, m_nDlgPtr);}
    public boolean GetShowExtensibility(){return IGetShowExtensibility(m_nDlgPtr);}
    public void SetShowExtensibility(boolean bNewVal){ISetShowExtensibility(bNewVal, m_nDlgPtr);}
    public boolean GetShowUsedBy(){return IGetShowUsedBy(m_nDlgPtr);}
    public void SetShowUsedBy(boolean bNewVal){ISetShowUsedBy(bNewVal, m_nDlgPtr);}
    public boolean GetShowOperation(){return IGetShowOperation(m_nDlgPtr);}
    public void SetShowOperation(boolean bNewVal){ISetShowOperation(bNewVal, m_nDlgPtr);}
    public boolean GetShowFault(){return IGetShowFault(m_nDlgPtr);}
    public void SetShowFault(boolean bNewVal){ISetShowFault(bNewVal, m_nDlgPtr);}


    /**
     * The try/finally makes super.finalize run even when ReleaseInstance throws.
     */
    protected void finalize() throws Throwable
    {
         // If the native release throws, the exception leaves finalize after super.finalize has
         // run. The JVM ignores exceptions thrown from a finalizer, so a failed release during
         // garbage collection goes unreported.
         try{ReleaseInstance();}
         finally{super.finalize();}
    }

    static { System.loadLibrary("XmlSpyLib"); };
    /**
     * Each native method is bound by name to the library loaded in the static block above. If that
     * library cannot be found, UnsatisfiedLinkError is thrown when the class initializes. A method
     * whose implementation is missing from the library fails with the same error at its first
     * call, not at class load.
     */
    private native void     IReleaseInstance(long nDlgPtr);
    private native long     IGetApplication(long nDlgPtr);
    private native long     IGetOptionsDialogAction(long nDlgPtr);
    private native void     ISetOptionsDialogAction(long nNewVal, long nDlgPtr);
    private native long     IGetOutputFileDialogAction(long nDlgPtr);
    private native void     ISetOutputFileDialogAction(long nNewVal, long nDlgPtr);
    private native boolean  IGetShowProgressBar(long nDlgPtr);
    private native void     ISetShowProgressBar(boolean bNewVal, long nDlgPtr);
    private native String   IGetOutputFile(long nDlgPtr);
    private native void     ISetOutputFile(String sNewVal, long nDlgPtr);
    private native long     IGetOutputFormat(long nDlgPtr);
    private native void     ISetOutputFormat(long nNewVal, long nDlgPtr);
    private native boolean  IGetMultipleOutputFiles(long nDlgPtr);
    private native void     ISetMultipleOutputFiles(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetEmbedCSSInHTML(long nDlgPtr);
    private native void     ISetEmbedCSSInHTML(boolean bNewVal, long nDlgPtr);
    private native long     IGetDiagramFormat(long nDlgPtr);
    private native void     ISetDiagramFormat(long nNewVal, long nDlgPtr);
    private native boolean  IGetEmbedDiagrams(long nDlgPtr);
    private native void     ISetEmbedDiagrams(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetCreateDiagramsFolder(long nDlgPtr);
    private native void     ISetCreateDiagramsFolder(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowResult(long nDlgPtr);
    private native void     ISetShowResult(boolean bNewVal, long nDlgPtr);
    /**
     * IIncludeAll and IAllDetails are the only native setters with no matching native getter.
     */
    private native void     IIncludeAll(boolean bNewVal, long nDlgPtr);
    private native void     IAllDetails(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeOverview(long nDlgPtr);
    private native void     ISetIncludeOverview(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeService(long nDlgPtr);
    private native void     ISetIncludeService(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeBinding(long nDlgPtr);
    private native void     ISetIncludeBinding(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeInterface(long nDlgPtr);
    private native void     ISetIncludeInterface(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeTypes(long nDlgPtr);
    private native void     ISetIncludeTypes(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeImportedWSDLFiles(long nDlgPtr);
    private native void     ISetIncludeImportedWSDLFiles(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowServiceDiagram(long nDlgPtr);
    private native void     ISetShowServiceDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowBindingDiagram(long nDlgPtr);
    private native void     ISetShowBindingDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowInterfaceDiagram(long nDlgPtr);
    private native void     ISetShowInterfaceDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowTypesDiagram(long nDlgPtr);
    private native void     ISetShowTypesDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowEndpoint(long nDlgPtr);
    private native void     ISetShowEndpoint(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowSourceCode(long nDlgPtr);
    private native void     ISetShowSourceCode(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowExtensibility(long nDlgPtr);
    private native void     ISetShowExtensibility(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowUsedBy(long nDlgPtr);
    private native void     ISetShowUsedBy(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowOperation(long nDlgPtr);
    private native void     ISetShowOperation(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowFault(long nDlgPtr);
    /**
     * This method is the last native binding, and m_nDlgPtr is the only state the class holds.
     */
    private native void     ISetShowFault(boolean bNewVal, long nDlgPtr);
    /**
     * Public and starts at 0. This class only sets it back to 0 on release, so whoever creates the
     * object must store the native handle first; otherwise every call passes 0.
     */
    public long m_nDlgPtr = 0;
}
