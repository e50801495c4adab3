/*
 * Checks the SpyApplication wrapper against the native layer, with a fresh application for each
 * test. Calls with no useful return value are checked by the last trace line, in the form
 * "Class.Method(args) on handle". Other checks confirm that repeated getters return the same
 * handle and that new documents become active. Host failures show up as null results with a
 * nonzero warning number, while null wrapper arguments throw NullPointerException.
 */
package RalneVio;

import static RalneVio.Host.lastTrace;
import static RalneVio.Host.newDoc;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class SpyApplicationTest
{
// members
    private final SpyApplication app = new SpyApplication();
    /**
     * The handle is captured at construction because ReleaseInstance later sets the field to zero,
     * and the expected trace lines still need the original value.
     */
    private final long a = app.m_nApplicationPtr;

    @Test
    public void startIdentifyAndRelease() throws Exception
    {
        // A started application has a positive handle; the version checks that follow fix the
        // exact numbers reported.
        assertTrue(a > 0);
        assertEquals(SPYApplicationStatus.spyApplicationStatus_Running, app.Status());
        assertEquals(1, app.MajorVersion());
        assertEquals(2, app.MinorVersion());
        assertEquals(3, app.ServicePackVersion());
        assertEquals("Host stand-in", app.Edition());
        assertTrue(app.IsAPISupported());
        assertEquals(0, app.GetWindowHandle());
        assertEquals(a, app.GetApplication().m_nApplicationPtr);
        assertEquals(a, app.GetParent().m_nApplicationPtr);
        app.Quit();
        // Quit returns nothing, so the trace line is the only evidence that the call reached the
        // native side with this handle.
        assertEquals("SpyApplication.Quit() on " + a, lastTrace());
        app.ReleaseInstance();
        // ReleaseInstance sets the Java-side handle to zero, and IsAPISupported then reports false
        // rather than failing.
        assertEquals(0, app.m_nApplicationPtr);
        assertFalse(app.IsAPISupported());
    }

    @Test
    public void showOrHide()
    {
        // The application starts hidden; ShowApplication and SetVisible both change the flag that
        // GetVisible reads.
        assertFalse(app.GetVisible());
        app.ShowApplication(true);
        assertTrue(app.GetVisible());
        app.SetVisible(false);
        assertFalse(app.GetVisible());
    }

    @Test
    public void macroMenu() throws Exception
    {
        app.AddMacroMenuItem("CheckOrders", "Check the orders");
        // String arguments are traced in quotes and in call order, so swapping the two arguments
        // would fail here.
        assertEquals("SpyApplication.AddMacroMenuItem(\"CheckOrders\", \"Check the orders\") on " + a, lastTrace());
        app.ClearMacroMenu();
        assertEquals("SpyApplication.ClearMacroMenu() on " + a, lastTrace());
    }

    @Test
    public void documents()
    {
        assertNull(app.GetActiveDocument());
        // Two calls to GetDocuments give the same handle.
        assertEquals(app.GetDocuments().m_nDocumentsPtr, app.GetDocuments().m_nDocumentsPtr);
        SpyDoc first = newDoc(app);
        SpyDoc second = newDoc(app);
        // The most recently created document becomes active, and SetActiveDocument moves that
        // status back to an older one.
        assertEquals(second.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        first.SetActiveDocument();
        assertEquals(first.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        // Closing a document that is not active leaves the active one unchanged; closing the last
        // one leaves none, so GetActiveDocument returns null.
        second.Close(true);
        assertEquals(first.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        first.Close(true);
        assertNull(app.GetActiveDocument());
    }

    @Test
    public void projects() throws Exception
    {
        // There is no project until NewProject, and OpenProject then replaces the current project
        // with one that has a different handle.
        assertNull(app.GetCurrentProject());
        app.NewProject("orders.spp", true);
        assertEquals("SpyApplication.NewProject(\"orders.spp\", true) on " + a, lastTrace());
        long created = app.GetCurrentProject().m_nProjectPtr;
        app.OpenProject("old.spp", false, true);
        assertEquals("SpyApplication.OpenProject(\"old.spp\", false, true) on " + a, lastTrace());
        assertNotEquals(created, app.GetCurrentProject().m_nProjectPtr);
    }

    @Test
    public void importFromDatabase()
    {
        SpyDatabaseConnection settings = app.GetDatabaseSettings();
        assertEquals(settings.m_nDatabaseConnectionPtr, app.GetDatabaseSettings().m_nDatabaseConnectionPtr);
        // Until a connection is set, the table and element-list queries return null and set a
        // nonzero warning instead of throwing.
        assertNull(app.GetDatabaseTables(settings));
        assertNull(app.GetDatabaseImportElementList(settings));
        assertNotEquals(0, app.GetWarningNumber());
        settings.SetODBCConnection("DSN=orders");
        assertNotNull(app.GetDatabaseTables(settings));
        SpyElementList elements = app.GetDatabaseImportElementList(settings);
        SpyDoc doc = app.ImportFromDatabase(settings, elements);
        assertEquals(doc.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        // A successful import resets the warning number to zero.
        assertEquals(0, app.GetWarningNumber());
        // A null settings object throws NullPointerException instead of returning null with a
        // warning.
        assertThrows(NullPointerException.class, () -> app.ImportFromDatabase(null, elements));
    }

    @Test
    public void schemasAndDatabaseStructures() throws Exception
    {
        SpyDatabaseConnection settings = app.GetDatabaseSettings();
        settings.SetFile("orders.mdb");
        SpyDoc schema = newDoc(app);
        // An empty table name makes ImportFromSchema return null, with a warning text that
        // mentions the table name; a named table succeeds.
        assertNull(app.ImportFromSchema(settings, "", schema));
        assertTrue(app.GetWarningText().contains("table name"));
        assertNotNull(app.ImportFromSchema(settings, "Orders", schema));
        // An empty connection string gives null; otherwise the opened schema document takes the
        // given path as its path name.
        assertNull(app.OpenSchemaFromDatabase("", "orders.xsd"));
        assertEquals("/tmp/orders.xsd", app.OpenSchemaFromDatabase("DSN=orders", "/tmp/orders.xsd").GetPathName());

        SpyElementList tables = schema.GetDBStructureList(settings);
        app.CreateXMLSchemaFromDBStructure(settings, tables);
        assertEquals("SpyApplication.CreateXMLSchemaFromDBStructure(" + settings.m_nDatabaseConnectionPtr + ", "
            + tables.m_nElementListPtr + ") on " + a, lastTrace());
        // This call returns an empty string, and the trace records both handles and the flag in
        // argument order.
        assertEquals("", schema.CreateDBStructureFromXMLSchema(settings, tables, true));
        assertEquals("SpyDoc.CreateDBStructureFromXMLSchema(" + settings.m_nDatabaseConnectionPtr + ", "
            + tables.m_nElementListPtr + ", true) on " + schema.m_nDocPtr, lastTrace());
        // Clearing the file makes GetDBStructureList return null, so the list depends on the
        // settings at the time of the call.
        settings.SetFile("");
        assertNull(schema.GetDBStructureList(settings));
    }

    @Test
    public void importFromText() throws Exception
    {
        SpyTextImportExportSettings settings = app.GetTextImportExportSettings();
        assertEquals(settings.m_nTextImportExportSettingsPtr, app.GetTextImportExportSettings().m_nTextImportExportSettingsPtr);
        SpyElementList elements = app.GetTextImportElementList(settings);
        assertEquals("SpyApplication.GetTextImportElementList(" + settings.m_nTextImportExportSettingsPtr + ") on " + a,
            lastTrace());
        assertEquals(app.ImportFromText(settings, elements).m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
    }

    @Test
    public void importFromWord() throws Exception
    {
        // A missing file and an empty path both give null rather than an exception; an existing,
        // empty temp file imports and becomes active.
        assertNull(app.ImportFromWord("no-such-letter.doc"));
        assertNull(app.ImportFromWord(""));
        File word = File.createTempFile("letter", ".doc");
        word.deleteOnExit();
        SpyDoc doc = app.ImportFromWord(word.getPath());
        assertEquals(doc.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
    }

    @Test
    public void warnings()
    {
        // The warning reflects only the last call: a failed import sets a number and a text naming
        // the file, and the next successful call resets them to 0 and an empty string.
        assertEquals(0, app.GetWarningNumber());
        app.ImportFromWord("no-such-letter.doc");
        assertNotEquals(0, app.GetWarningNumber());
        assertTrue(app.GetWarningText().contains("no-such-letter.doc"));
        app.OpenSchemaFromDatabase("DSN=orders", "orders.xsd");
        assertEquals(0, app.GetWarningNumber());
        assertEquals("", app.GetWarningText());
    }

    @Test
    public void formsUrlsSelectionAndSettings() throws Exception
    {
        assertEquals(0, app.ShowForm("OrderForm"));
        assertEquals("SpyApplication.ShowForm(\"OrderForm\") on " + a, lastTrace());
        // The address and credentials are passed through unchanged, because the trace records them
        // exactly as given.
        app.URLDelete("http://localhost/old.xml", "anna", "secret");
        assertEquals("SpyApplication.URLDelete(\"http://localhost/old.xml\", \"anna\", \"secret\") on " + a, lastTrace());
        app.URLMakeDirectory("http://localhost/new", "anna", "secret");
        assertEquals("SpyApplication.URLMakeDirectory(\"http://localhost/new\", \"anna\", \"secret\") on " + a, lastTrace());
        app.Selection("<item/>");
        assertEquals("SpyApplication.Selection(\"<item/>\") on " + a, lastTrace());
        app.ReloadSettings();
        assertEquals("SpyApplication.ReloadSettings() on " + a, lastTrace());
    }

    @Test
    public void findInFiles() throws Exception
    {
        SpyFindInFilesDlg dlg = app.GetDialogs().GetFindInFilesDlg();
        // Both find calls take the dialog from GetDialogs, and the trace shows its handle being
        // passed on.
        assertTrue(app.ShowFindInFiles(dlg));
        assertEquals("SpyApplication.ShowFindInFiles(" + dlg.m_nDlgPtr + ") on " + a, lastTrace());
        assertNotNull(app.FindInFiles(dlg));
        String line = "SpyApplication.FindInFiles(" + dlg.m_nDlgPtr + ") on " + a;
        assertEquals(line, lastTrace());
        // A null dialog throws before reaching the native side, so the last trace line is still
        // the one from the previous call.
        assertThrows(NullPointerException.class, () -> app.FindInFiles(null));
        assertEquals(line, lastTrace());
    }

    @Test
    public void dialogs()
    {
        SpyDialogs dialogs = app.GetDialogs();
        // GetDialogs returns the same handle each time, and both of its owner getters resolve to
        // this application's handle.
        assertEquals(dialogs.m_nDialogsPtr, app.GetDialogs().m_nDialogsPtr);
        assertEquals(a, dialogs.GetApplication().m_nApplicationPtr);
        assertEquals(a, dialogs.GetParent().m_nApplicationPtr);
        long[] handles = {
            dialogs.GetCodeGeneratorDlg().m_nCodeGeneratorDlgPtr,
            dialogs.GetFileSelectionDlg().m_nFileSelectionDlgPtr,
            dialogs.GetSchemaDocumentationDlg().m_nSchemaDocumentationDlgPtr,
            dialogs.GetGenerateSampleXMLDlg().m_nDlgPtr,
            dialogs.GetDTDSchemaGeneratorDlg().m_nDlgPtr,
            dialogs.GetFindInFilesDlg().m_nDlgPtr,
            dialogs.GetWSDLDocumentationDlg().m_nDlgPtr,
            dialogs.GetWSDL20DocumentationDlg().m_nDlgPtr,
            dialogs.GetXBRLDocumentationDlg().m_nDlgPtr };
        assertEquals(handles[5], dialogs.GetFindInFilesDlg().m_nDlgPtr);
        // Counting values that are positive and distinct shows that all nine dialog handles are
        // set and that no two dialogs share one; the count must equal 9.
        assertEquals(handles.length, java.util.Arrays.stream(handles).filter(h -> h > 0).distinct().count());

        dialogs.ReleaseInstance();
        assertEquals(0, dialogs.m_nDialogsPtr);
    }
}
