/*
 * Checks the WSDL, WSDL 2.0 and XBRL documentation dialogs from GetDialogs. Each test sets the
 * output file and four numeric settings and reads them back. It then checks that IncludeAll
 * switches every include flag together and that AllDetails turns on every show flag. Finally it
 * sets each boolean option to an alternating pattern and compares the whole set with one array,
 * then releases the dialog.
 */
package RalneVio;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;

public class SpyDocumentationDlgTest
{
// members
    private final SpyApplication app = new SpyApplication();
    private final SpyDialogs dialogs = app.GetDialogs();

    /**
     * Returns n copies of b, used as the expected arrays for the include and show flags.
     */
    private static boolean[] all(int n, boolean b)
    {
        boolean[] r = new boolean[n];
        Arrays.fill(r, b);
        return r;
    }

    /**
     * Returns n flags that are true at even indexes and false at odd ones; for n = 5 that gives
     * true, false, true, false, true, which matches setters that alternate starting with true.
     */
    private static boolean[] alternating(int n)
    {
        boolean[] r = new boolean[n];
        for (int i = 0; i < n; i += 2)
        {
            r[i] = true;
        }
        return r;
    }

    @Test
    public void wsdlDocumentationOptions()
    {
        SpyWSDLDocumentationDlg d = dialogs.GetWSDLDocumentationDlg();
        // The dialog's owner resolves to the same application handle.
        assertEquals(app.m_nApplicationPtr, d.GetApplication().m_nApplicationPtr);
        d.SetOutputFile("/tmp/service.html");
        // The four numeric settings get the values 1 to 4, so a getter that reads the wrong
        // setting would fail.
        d.SetOutputFileDialogAction(1);
        d.SetOptionsDialogAction(2);
        d.SetOutputFormat(3);
        d.SetDiagramFormat(4);
        assertEquals("/tmp/service.html", d.GetOutputFile());
        assertArrayEquals(new long[] { 1, 2, 3, 4 }, new long[] { d.GetOutputFileDialogAction(),
            d.GetOptionsDialogAction(), d.GetOutputFormat(), d.GetDiagramFormat() });

        // The supplier reads the seven include flags again on every get, so one supplier can check
        // the state after each call.
        Supplier<boolean[]> includes = () -> new boolean[] { d.GetIncludeBinding(), d.GetIncludeImportedWSDLFiles(),
            d.GetIncludeMessages(), d.GetIncludeOverview(), d.GetIncludePortType(), d.GetIncludeService(),
            d.GetIncludeTypes() };
        // AllDetails is called here so the show flags can be checked after IncludeAll(false); they
        // are still true, showing that IncludeAll leaves them unchanged.
        d.IncludeAll(true);
        d.AllDetails(true);
        assertArrayEquals(all(7, true), includes.get());
        d.IncludeAll(false);
        assertArrayEquals(all(7, false), includes.get());
        assertArrayEquals(all(10, true), new boolean[] { d.GetShowBindingDiagram(), d.GetShowExtensibility(),
            d.GetShowMessageParts(), d.GetShowPort(), d.GetShowPortTypeDiagram(), d.GetShowPortTypeOperations(),
            d.GetShowServiceDiagram(), d.GetShowSourceCode(), d.GetShowTypesDiagram(), d.GetShowUsedBy() });
        // The progress bar and result display both start off.
        assertFalse(d.GetShowProgressBar() || d.GetShowResult());

        // The 23 setters alternate true and false starting with true, in the same order as the
        // getters below, so alternating(23) is the expected array.
        d.SetShowProgressBar(true);
        d.SetShowResult(false);
        d.SetEmbedDiagrams(true);
        d.SetMultipleOutputFiles(false);
        d.SetEmbedCSSInHTML(true);
        d.SetCreateDiagramsFolder(false);
        d.SetIncludeBinding(true);
        d.SetIncludeImportedWSDLFiles(false);
        d.SetIncludeMessages(true);
        d.SetIncludeOverview(false);
        d.SetIncludePortType(true);
        d.SetIncludeService(false);
        d.SetIncludeTypes(true);
        d.SetShowBindingDiagram(false);
        d.SetShowExtensibility(true);
        d.SetShowMessageParts(false);
        d.SetShowPort(true);
        d.SetShowPortTypeDiagram(false);
        d.SetShowPortTypeOperations(true);
        d.SetShowServiceDiagram(false);
        d.SetShowSourceCode(true);
        d.SetShowTypesDiagram(false);
        d.SetShowUsedBy(true);
        assertArrayEquals(alternating(23), new boolean[] { d.GetShowProgressBar(), d.GetShowResult(),
            d.GetEmbedDiagrams(), d.GetMultipleOutputFiles(), d.GetEmbedCSSInHTML(), d.GetCreateDiagramsFolder(),
            d.GetIncludeBinding(), d.GetIncludeImportedWSDLFiles(), d.GetIncludeMessages(), d.GetIncludeOverview(),
            d.GetIncludePortType(), d.GetIncludeService(), d.GetIncludeTypes(), d.GetShowBindingDiagram(),
            d.GetShowExtensibility(), d.GetShowMessageParts(), d.GetShowPort(), d.GetShowPortTypeDiagram(),
            d.GetShowPortTypeOperations(), d.GetShowServiceDiagram(), d.GetShowSourceCode(), d.GetShowTypesDiagram(),
            d.GetShowUsedBy() });
        // ReleaseInstance sets the dialog handle to zero.
        d.ReleaseInstance();
        assertEquals(0, d.m_nDlgPtr);
    }

    @Test
    public void wsdl20DocumentationOptions()
    {
        SpyWSDL20DocumentationDlg d = dialogs.GetWSDL20DocumentationDlg();
        assertEquals(app.m_nApplicationPtr, d.GetApplication().m_nApplicationPtr);
        d.SetOutputFile("/tmp/service20.html");
        d.SetOutputFileDialogAction(1);
        d.SetOptionsDialogAction(2);
        d.SetOutputFormat(3);
        d.SetDiagramFormat(4);
        assertEquals("/tmp/service20.html", d.GetOutputFile());
        assertArrayEquals(new long[] { 1, 2, 3, 4 }, new long[] { d.GetOutputFileDialogAction(),
            d.GetOptionsDialogAction(), d.GetOutputFormat(), d.GetDiagramFormat() });

        // This dialog has six include flags, with an interface flag where the WSDL dialog has
        // message and port type flags.
        Supplier<boolean[]> includes = () -> new boolean[] { d.GetIncludeOverview(), d.GetIncludeService(),
            d.GetIncludeBinding(), d.GetIncludeInterface(), d.GetIncludeTypes(), d.GetIncludeImportedWSDLFiles() };
        d.IncludeAll(true);
        d.AllDetails(true);
        assertArrayEquals(all(6, true), includes.get());
        d.IncludeAll(false);
        assertArrayEquals(all(6, false), includes.get());
        // Its ten show flags include endpoint, operation and fault, and AllDetails turns all of
        // them on.
        assertArrayEquals(all(10, true), new boolean[] { d.GetShowServiceDiagram(), d.GetShowBindingDiagram(),
            d.GetShowInterfaceDiagram(), d.GetShowTypesDiagram(), d.GetShowEndpoint(), d.GetShowSourceCode(),
            d.GetShowExtensibility(), d.GetShowUsedBy(), d.GetShowOperation(), d.GetShowFault() });
        assertFalse(d.GetShowProgressBar() || d.GetShowResult());

        // Here 22 setters alternate from true, matching alternating(22); the getter order below
        // must mirror them because the comparison goes by position.
        d.SetShowProgressBar(true);
        d.SetShowResult(false);
        d.SetEmbedDiagrams(true);
        d.SetMultipleOutputFiles(false);
        d.SetEmbedCSSInHTML(true);
        d.SetCreateDiagramsFolder(false);
        d.SetIncludeOverview(true);
        d.SetIncludeService(false);
        d.SetIncludeBinding(true);
        d.SetIncludeInterface(false);
        d.SetIncludeTypes(true);
        d.SetIncludeImportedWSDLFiles(false);
        d.SetShowServiceDiagram(true);
        d.SetShowBindingDiagram(false);
        d.SetShowInterfaceDiagram(true);
        d.SetShowTypesDiagram(false);
        d.SetShowEndpoint(true);
        d.SetShowSourceCode(false);
        d.SetShowExtensibility(true);
        d.SetShowUsedBy(false);
        d.SetShowOperation(true);
        d.SetShowFault(false);
        assertArrayEquals(alternating(22), new boolean[] { d.GetShowProgressBar(), d.GetShowResult(),
            d.GetEmbedDiagrams(), d.GetMultipleOutputFiles(), d.GetEmbedCSSInHTML(), d.GetCreateDiagramsFolder(),
            d.GetIncludeOverview(), d.GetIncludeService(), d.GetIncludeBinding(), d.GetIncludeInterface(),
            d.GetIncludeTypes(), d.GetIncludeImportedWSDLFiles(), d.GetShowServiceDiagram(), d.GetShowBindingDiagram(),
            d.GetShowInterfaceDiagram(), d.GetShowTypesDiagram(), d.GetShowEndpoint(), d.GetShowSourceCode(),
            d.GetShowExtensibility(), d.GetShowUsedBy(), d.GetShowOperation(), d.GetShowFault() });
        d.ReleaseInstance();
        assertEquals(0, d.m_nDlgPtr);
    }

    @Test
    public void xbrlDocumentationOptions()
    {
        SpyXBRLDocumentationDlg d = dialogs.GetXBRLDocumentationDlg();
        assertEquals(app.m_nApplicationPtr, d.GetApplication().m_nApplicationPtr);
        d.SetOutputFile("/tmp/taxonomy.html");
        d.SetOutputFileDialogAction(1);
        d.SetOptionsDialogAction(2);
        d.SetOutputFormat(3);
        d.SetDiagramFormat(4);
        assertEquals("/tmp/taxonomy.html", d.GetOutputFile());
        assertArrayEquals(new long[] { 1, 2, 3, 4 }, new long[] { d.GetOutputFileDialogAction(),
            d.GetOptionsDialogAction(), d.GetOutputFormat(), d.GetDiagramFormat() });

        // The XBRL checks use six include flags for overview, prefixes, global elements and the
        // three linkrole kinds.
        Supplier<boolean[]> includes = () -> new boolean[] { d.GetIncludeOverview(), d.GetIncludeNamespacePrefixes(),
            d.GetIncludeGlobalElements(), d.GetIncludeDefinitionLinkroles(), d.GetIncludePresentationLinkroles(),
            d.GetIncludeCalculationLinkroles() };
        d.IncludeAll(true);
        d.AllDetails(true);
        assertArrayEquals(all(6, true), includes.get());
        d.IncludeAll(false);
        assertArrayEquals(all(6, false), includes.get());
        assertArrayEquals(all(11, true), new boolean[] { d.GetShowDiagram(), d.GetShowSubstitutiongroup(),
            d.GetShowItemtype(), d.GetShowBalance(), d.GetShowPeriod(), d.GetShowAbstract(), d.GetShowNillable(),
            d.GetShowLabels(), d.GetShowReferences(), d.GetShowLinkbaseReferences(), d.GetShowImportedElements() });
        // The short qualified name flag starts false, like the progress bar and result, and takes
        // the position held by multiple output files in the other two tests.
        assertFalse(d.GetShowProgressBar() || d.GetShowResult() || d.GetShortQualifiedName());

        d.SetShowProgressBar(true);
        d.SetShowResult(false);
        d.SetEmbedDiagrams(true);
        d.SetShortQualifiedName(false);
        d.SetEmbedCSSInHTML(true);
        d.SetCreateDiagramsFolder(false);
        d.SetIncludeOverview(true);
        d.SetIncludeNamespacePrefixes(false);
        d.SetIncludeGlobalElements(true);
        d.SetIncludeDefinitionLinkroles(false);
        d.SetIncludePresentationLinkroles(true);
        d.SetIncludeCalculationLinkroles(false);
        d.SetShowDiagram(true);
        d.SetShowSubstitutiongroup(false);
        d.SetShowItemtype(true);
        d.SetShowBalance(false);
        d.SetShowPeriod(true);
        d.SetShowAbstract(false);
        d.SetShowNillable(true);
        d.SetShowLabels(false);
        d.SetShowReferences(true);
        d.SetShowLinkbaseReferences(false);
        d.SetShowImportedElements(true);
        // Again 23 values alternating from true, so every getter must line up with its setter.
        assertArrayEquals(alternating(23), new boolean[] { d.GetShowProgressBar(), d.GetShowResult(),
            d.GetEmbedDiagrams(), d.GetShortQualifiedName(), d.GetEmbedCSSInHTML(), d.GetCreateDiagramsFolder(),
            d.GetIncludeOverview(), d.GetIncludeNamespacePrefixes(), d.GetIncludeGlobalElements(),
            d.GetIncludeDefinitionLinkroles(), d.GetIncludePresentationLinkroles(), d.GetIncludeCalculationLinkroles(),
            d.GetShowDiagram(), d.GetShowSubstitutiongroup(), d.GetShowItemtype(), d.GetShowBalance(),
            d.GetShowPeriod(), d.GetShowAbstract(), d.GetShowNillable(), d.GetShowLabels(), d.GetShowReferences(),
            d.GetShowLinkbaseReferences(), d.GetShowImportedElements() });
        // ReleaseInstance sets the dialog handle to zero.
        d.ReleaseInstance();
        assertEquals(0, d.m_nDlgPtr);
    }
}
