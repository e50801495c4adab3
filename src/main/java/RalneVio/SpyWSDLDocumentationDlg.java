/*
 * Exposes the options of a documentation dialog held in native code, reached through the long
 * handle kept in m_nDlgPtr. Each public method forwards directly to a private native method with
 * that handle as its last argument, so the Java object holds no option values of its own. The
 * static block loads the native library when the class is initialized, and the native methods can
 * only run after that succeeds. A caller stores the handle, reads and writes options, and then
 * gives the handle back through ReleaseInstance, with finalize as the fallback.
 */
package RalneVio;

public class SpyWSDLDocumentationDlg 
{

    /**
     * Passes the handle to native code, then clears m_nDlgPtr. finalize reaches this same call
     * later with whatever the field then holds, 0 after an explicit release.
     */
    public void ReleaseInstance(){IReleaseInstance(m_nDlgPtr); m_nDlgPtr = 0;}

    /**
     * Returns a newly created SpyApplication around the handle that native code reports, so two
     * calls give two distinct wrapper objects.
     */
    public SpyApplication GetApplication(){
        SpyApplication obj = null;
        long nHelp = IGetApplication(m_nDlgPtr);
        // The check is strictly greater than zero. A returned 0, or any negative value, leaves obj
        // null, and that null is what the caller receives.
        if(nHelp > 0)
            obj = new SpyApplication(nHelp);
        return obj;
    }
    /**
     * The output path string is the only String-valued property, and it is handed over without a
     * null or empty check.
     */
    public String GetOutputFile(){return IGetOutputFile(m_nDlgPtr);}
    public void SetOutputFile(String sNewVal){ISetOutputFile(sNewVal, m_nDlgPtr);}
    /**
     * The four long-valued options, this one plus OptionsDialogAction, OutputFormat and
     * DiagramFormat, are passed through as plain numbers. Java does no validation, so the native
     * side receives exactly the value given, for example -1 stays -1.
     */
    public long GetOutputFileDialogAction(){return IGetOutputFileDialogAction(m_nDlgPtr);}
    public void SetOutputFileDialogAction(long nNewVal){ISetOutputFileDialogAction(nNewVal, m_nDlgPtr);}
    public long GetOptionsDialogAction(){return IGetOptionsDialogAction(m_nDlgPtr);}
    public void SetOptionsDialogAction(long nNewVal){ISetOptionsDialogAction(nNewVal, m_nDlgPtr);}
    /**
     * Each getter asks native code afresh, so the result reflects the current native state rather
     * than a value remembered in Java.
     */
    public boolean GetShowProgressBar(){return IGetShowProgressBar(m_nDlgPtr);}
    public void SetShowProgressBar(boolean bNewVal){ISetShowProgressBar(bNewVal, m_nDlgPtr);}
    public boolean GetShowResult(){return IGetShowResult(m_nDlgPtr);}
    public void SetShowResult(boolean bNewVal){ISetShowResult(bNewVal, m_nDlgPtr);}
    public long GetOutputFormat(){return IGetOutputFormat(m_nDlgPtr);}
    public void SetOutputFormat(long nNewVal){ISetOutputFormat(nNewVal, m_nDlgPtr);}
    public boolean GetEmbedDiagrams(){return IGetEmbedDiagrams(m_nDlgPtr);}
    public void SetEmbedDiagrams(boolean bNewVal){ISetEmbedDiagrams(bNewVal, m_nDlgPtr);}
    public long GetDiagramFormat(){return IGetDiagramFormat(m_nDlgPtr);}
    public void SetDiagramFormat(long nNewVal){ISetDiagramFormat(nNewVal, m_nDlgPtr);}
    public boolean GetMultipleOutputFiles(){return IGetMultipleOutputFiles(m_nDlgPtr);}
    public void SetMultipleOutputFiles(boolean bNewVal){ISetMultipleOutputFiles(bNewVal, m_nDlgPtr);}
    /**
     * This option is write-only, because no getter exists in this class, so the value cannot be
     * read back through this object.
     */
    public void IncludeAll(boolean bNewVal){IIncludeAll(bNewVal, m_nDlgPtr);}
    /**
     * The remaining members are Get/Set pairs of booleans. Each pair calls two native methods of
     * matching names, passing the value first and the handle last.
     */
    public boolean GetIncludeBinding(){return IGetIncludeBinding(m_nDlgPtr);}
    public void SetIncludeBinding(boolean bNewVal){ISetIncludeBinding(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeImportedWSDLFiles(){return IGetIncludeImportedWSDLFiles(m_nDlgPtr);}
    public void SetIncludeImportedWSDLFiles(boolean bNewVal){ISetIncludeImportedWSDLFiles(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeMessages(){return IGetIncludeMessages(m_nDlgPtr);}
    public void SetIncludeMessages(boolean bNewVal){ISetIncludeMessages(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeOverview(){return IGetIncludeOverview(m_nDlgPtr);}
    public void SetIncludeOverview(boolean bNewVal){ISetIncludeOverview(bNewVal, m_nDlgPtr);}
    public boolean GetIncludePortType(){return IGetIncludePortType(m_nDlgPtr);}
    public void SetIncludePortType(boolean bNewVal){ISetIncludePortType(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeService(){return IGetIncludeService(m_nDlgPtr);}
    public void SetIncludeService(boolean bNewVal){ISetIncludeService(bNewVal, m_nDlgPtr);}
    public boolean GetIncludeTypes(){return IGetIncludeTypes(m_nDlgPtr);}
    public void SetIncludeTypes(boolean bNewVal){ISetIncludeTypes(bNewVal, m_nDlgPtr);}
    /**
     * This option is also write-only like IncludeAll, and the boolean reaches native code
     * unchanged.
     */
    public void AllDetails(boolean bNewVal){IAllDetails(bNewVal, m_nDlgPtr);}
    public boolean GetShowBindingDiagram(){return IGetShowBindingDiagram(m_nDlgPtr);}
    public void SetShowBindingDiagram(boolean bNewVal){ISetShowBindingDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowExtensibility(){return IGetShowExtensibility(m_nDlgPtr);}
    public void SetShowExtensibility(boolean bNewVal){ISetShowExtensibility(bNewVal, m_nDlgPtr);}
    /**
     * These pairs follow the same pass-through pattern and differ only in which native flag they
     * address.
     */
    public boolean GetShowMessageParts(){return IGetShowMessageParts(m_nDlgPtr);}
    public void SetShowMessageParts(boolean bNewVal){ISetShowMessageParts(bNewVal, m_nDlgPtr);}
    public boolean GetShowPort(){return IGetShowPort(m_nDlgPtr);}
    public void SetShowPort(boolean bNewVal){ISetShowPort(bNewVal, m_nDlgPtr);}
    public boolean GetShowPortTypeDiagram(){return IGetShowPortTypeDiagram(m_nDlgPtr);}
    public void SetShowPortTypeDiagram(boolean bNewVal){ISetShowPortTypeDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowPortTypeOperations(){return IGetShowPortTypeOperations(m_nDlgPtr);}
    public void SetShowPortTypeOperations(boolean bNewVal){ISetShowPortTypeOperations(bNewVal, m_nDlgPtr);}
    public boolean GetShowServiceDiagram(){return IGetShowServiceDiagram(m_nDlgPtr);}
    public void SetShowServiceDiagram(boolean bNewVal){ISetShowServiceDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowSourceCode(){return IGetShowSourceCode(m_nDlgPtr);}
    public void SetShowSourceCode(boolean bNewVal){ISetShowSourceCode(bNewVal, m_nDlgPtr);}
    public boolean GetShowTypesDiagram(){return IGetShowTypesDiagram(m_nDlgPtr);}
    public void SetShowTypesDiagram(boolean bNewVal){ISetShowTypesDiagram(bNewVal, m_nDlgPtr);}
    public boolean GetShowUsedBy(){return IGetShowUsedBy(m_nDlgPtr);}
    public void SetShowUsedBy(boolean bNewVal){ISetShowUsedBy(bNewVal, m_nDlgPtr);}
    /**
     * EmbedCSSInHTML and CreateDiagramsFolder come last, but they are ordinary boolean pairs like
     * the others.
     */
    public boolean GetEmbedCSSInHTML(){return IGetEmbedCSSInHTML(m_nDlgPtr);}
    public void SetEmbedCSSInHTML(boolean bNewVal){ISetEmbedCSSInHTML(bNewVal, m_nDlgPtr);}
    public boolean GetCreateDiagramsFolder(){return IGetCreateDiagramsFolder(m_nDlgPtr);}
    public void SetCreateDiagramsFolder(boolean bNewVal){ISetCreateDiagramsFolder(bNewVal, m_nDlgPtr);}

    /**
     * The try/finally guarantees that super.finalize runs even when the native release throws.
     */
    protected void finalize() throws Throwable
    {
         // An exception from ReleaseInstance still leaves finalize after the finally block. The
         // JVM discards exceptions thrown by a finalizer, so a failed release here is silent.
         try{ReleaseInstance();}
         finally{super.finalize();}
    }

    static { System.loadLibrary("XmlSpyLib"); };
    /**
     * These natives are bound by name to the library that the static block loads. If the library
     * is absent, class initialization fails with UnsatisfiedLinkError. If only one implementation
     * is absent, the same error comes at the first call of that method.
     */
    private native void     IReleaseInstance(long nDlgPtr);
    private native long     IGetApplication(long nDlgPtr);
    private native String   IGetOutputFile(long nDlgPtr);
    private native void     ISetOutputFile(String sNewVal, long nDlgPtr);
    private native long     IGetOutputFileDialogAction(long nDlgPtr);
    private native void     ISetOutputFileDialogAction(long nNewVal, long nDlgPtr);
    private native long     IGetOptionsDialogAction(long nDlgPtr);
    private native void     ISetOptionsDialogAction(long nNewVal, long nDlgPtr);
    private native boolean  IGetShowProgressBar(long nDlgPtr);
    private native void     ISetShowProgressBar(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowResult(long nDlgPtr);
    private native void     ISetShowResult(boolean bNewVal, long nDlgPtr);
    private native long     IGetOutputFormat(long nDlgPtr);
    private native void     ISetOutputFormat(long nNewVal, long nDlgPtr);
    private native boolean  IGetEmbedDiagrams(long nDlgPtr);
    private native void     ISetEmbedDiagrams(boolean bNewVal, long nDlgPtr);
    private native long     IGetDiagramFormat(long nDlgPtr);
    private native void     ISetDiagramFormat(long nNewVal, long nDlgPtr);
    private native boolean  IGetMultipleOutputFiles(long nDlgPtr);
    private native void     ISetMultipleOutputFiles(boolean bNewVal, long nDlgPtr);
    /**
     * IIncludeAll and IAllDetails are the only natives that take a value and have no native
     * getter.
     */
    private native void     IIncludeAll(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeBinding(long nDlgPtr);
    private native void     ISetIncludeBinding(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeImportedWSDLFiles(long nDlgPtr);
    private native void     ISetIncludeImportedWSDLFiles(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeMessages(long nDlgPtr);
    private native void     ISetIncludeMessages(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeOverview(long nDlgPtr);
    private native void     ISetIncludeOverview(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludePortType(long nDlgPtr);
    private native void     ISetIncludePortType(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeService(long nDlgPtr);
    private native void     ISetIncludeService(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetIncludeTypes(long nDlgPtr);
    private native void     ISetIncludeTypes(boolean bNewVal, long nDlgPtr);
    private native void     IAllDetails(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowBindingDiagram(long nDlgPtr);
    private native void     ISetShowBindingDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowExtensibility(long nDlgPtr);
    private native void     ISetShowExtensibility(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowMessageParts(long nDlgPtr);
    private native void     ISetShowMessageParts(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowPort(long nDlgPtr);
    private native void     ISetShowPort(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowPortTypeDiagram(long nDlgPtr);
    private native void     ISetShowPortTypeDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowPortTypeOperations(long nDlgPtr);
    private native void     ISetShowPortTypeOperations(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowServiceDiagram(long nDlgPtr);
    private native void     ISetShowServiceDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowSourceCode(long nDlgPtr);
    private native void     ISetShowSourceCode(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowTypesDiagram(long nDlgPtr);
    private native void     ISetShowTypesDiagram(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetShowUsedBy(long nDlgPtr);
    private native void     ISetShowUsedBy(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetEmbedCSSInHTML(long nDlgPtr);
    private native void     ISetEmbedCSSInHTML(boolean bNewVal, long nDlgPtr);
    private native boolean  IGetCreateDiagramsFolder(long nDlgPtr);
    /**
     * CreateDiagramsFolder is the last native pair. Every native method in this class takes the
     * handle as its final parameter, so a new one must follow that same layout.
     */
    private native void     ISetCreateDiagramsFolder(boolean bNewVal, long nDlgPtr);
    /**
     * Public and initially 0, and this class only sets it back to 0 on release. The handle has to be
     * stored here before any accessor runs, or 0 reaches native code.
     */
    public long m_nDlgPtr = 0;
}
