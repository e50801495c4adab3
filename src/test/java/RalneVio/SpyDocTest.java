/*
 * Exercises SpyDoc on a fresh document for each test, created by Host.newDoc from a text import.
 * Values the native side computes, such as path parts, validation errors, save state and view
 * handles, are asserted directly. Methods without a useful return value are checked by the last
 * trace line, which ends in the on suffix built from the document handle.
 */
package RalneVio;

import static RalneVio.Host.lastTrace;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.LongStream;

import org.junit.Test;

public class SpyDocTest
{
// members
    private final SpyApplication app = new SpyApplication();
    private final SpyDoc doc = Host.newDoc(app);
    /**
     * Built once from the document handle, so every expected trace line can end with it.
     */
    private final String on = " on " + doc.m_nDocPtr;

    @Test
    public void namePathAndEncoding()
    {
        // The path is split at its last separator, so for /data/orders/order.xml, GetName and
        // GetTitle give order.xml and GetPath gives /data/orders.
        doc.SetPathName("/data/orders/order.xml");
        assertEquals("/data/orders/order.xml", doc.GetPathName());
        assertEquals("/data/orders/order.xml", doc.GetFullName());
        assertEquals("order.xml", doc.GetName());
        assertEquals("order.xml", doc.GetTitle());
        assertEquals("/data/orders", doc.GetPath());
        // SetFullName sets the same value that GetPathName reads, and a backslash path is split
        // the same way, giving invoice.xml.
        doc.SetFullName("C:\\data\\invoice.xml");
        assertEquals("C:\\data\\invoice.xml", doc.GetPathName());
        assertEquals("invoice.xml", doc.GetName());
        doc.SetEncoding("ISO-8859-1");
        assertEquals("ISO-8859-1", doc.GetEncoding());
    }

    @Test
    public void content() throws Exception
    {
        doc.SetAsXMLString("<order/>");
        assertEquals("<order/>", doc.GetAsXMLString());
        // GetRootElement returns the same handle on every call, while GetDataRoot is a different
        // node.
        SpyXMLData root = doc.GetRootElement();
        assertEquals(root.m_nXMLDataPtr, doc.GetRootElement().m_nXMLDataPtr);
        assertNotEquals(root.m_nXMLDataPtr, doc.GetDataRoot().m_nXMLDataPtr);
        // Saving the root to a string returns exactly the text that was set.
        assertEquals("<order/>", doc.SaveInString(root, false));
        assertTrue(doc.UpdateXMLData());
        // CreateChild makes a new node on every call, so two calls give different handles.
        assertNotEquals(doc.CreateChild(1).m_nXMLDataPtr, doc.CreateChild(1).m_nXMLDataPtr);
        doc.StartChanges();
        assertEquals("SpyDoc.StartChanges()" + on, lastTrace());
        doc.EndChanges();
        assertEquals("SpyDoc.EndChanges()" + on, lastTrace());
        // Suggestions start as null, and GetSuggestions then returns the array that was stored.
        assertNull(doc.GetSuggestions());
        doc.SetSuggestions(new String[] { "item", "note" });
        assertArrayEquals(new String[] { "item", "note" }, doc.GetSuggestions());
        doc.SetSelection("<item/>");
        assertEquals("SpyDoc.SetSelection(\"<item/>\")" + on, lastTrace());
        // A null node throws NullPointerException rather than giving null.
        assertThrows(NullPointerException.class, () -> doc.SaveInString(null, false));
    }

    @Test
    public void save() throws Exception
    {
        doc.SetAsXMLString("<order/>");
        assertTrue(doc.IsModified());
        assertFalse(doc.GetSaved());
        // Save on a document that has no file yet fails: it sets a nonzero application warning and
        // leaves the document modified.
        doc.Save();
        assertNotEquals(0, app.GetWarningNumber());
        assertTrue(doc.IsModified());

        File file = File.createTempFile("order", ".xml");
        file.deleteOnExit();
        // SaveAs writes the XML text as given, takes the file as its path name, clears the
        // modified flag, sets saved and resets the warning to zero.
        doc.SaveAs(file.getPath());
        assertEquals("<order/>", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(file.getPath(), doc.GetPathName());
        assertFalse(doc.IsModified());
        assertTrue(doc.GetSaved());
        assertEquals(0, app.GetWarningNumber());

        doc.SetAsXMLString("<order><item/></order>");
        // Once a path is known, plain Save overwrites that same file with the new content.
        doc.Save();
        assertEquals("<order><item/></order>", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        doc.SaveToURL("http://localhost/order.xml", "anna", "secret");
        assertEquals("SpyDoc.SaveToURL(\"http://localhost/order.xml\", \"anna\", \"secret\")" + on, lastTrace());
    }

    @Test
    public void views() throws Exception
    {
        // SwitchViewMode reports success, and GetCurrentViewMode then returns the mode number that
        // was passed in.
        assertTrue(doc.SwitchViewMode(2));
        assertEquals(2, doc.GetCurrentViewMode());
        doc.UpdateViews();
        assertEquals("SpyDoc.UpdateViews()" + on, lastTrace());
        long[] views = { doc.GetGridView().m_nGridViewPtr, doc.GetDocEditView().m_nDocEditViewPtr,
            doc.GetAuthenticView().m_nAuthenticViewPtr, doc.GetTextView().m_nTextViewPtr };
        // The four view getters give four positive, distinct handles, and a second round of calls
        // returns the same four in the same order.
        assertEquals(4, LongStream.of(views).filter(v -> v > 0).distinct().count());
        assertArrayEquals(views, new long[] { doc.GetGridView().m_nGridViewPtr, doc.GetDocEditView().m_nDocEditViewPtr,
            doc.GetAuthenticView().m_nAuthenticViewPtr, doc.GetTextView().m_nTextViewPtr });
    }

    @Test
    public void validate()
    {
        // The item element is never closed, so validation fails at position 13: <order> takes 7
        // characters and <item> 6, so the closing order tag starts at offset 13.
        doc.SetAsXMLString("<order><item></order>");
        assertFalse(doc.IsValid());
        assertEquals("end tag </order> does not close <item>", doc.GetErrorString());
        assertEquals(13, doc.GetErrorPos());
        // GetBadData points at the node that failed, here the root element.
        assertEquals(doc.GetRootElement().m_nXMLDataPtr, doc.GetBadData().m_nXMLDataPtr);

        // A valid document clears the error state: an empty message, position 0 and null bad data.
        doc.SetAsXMLString("<order><item/></order>");
        assertTrue(doc.IsValid());
        assertEquals("", doc.GetErrorString());
        assertEquals(0, doc.GetErrorPos());
        assertNull(doc.GetBadData());

        // Two root elements are not well-formed; position 8 is where the second element starts,
        // because <order/> is 8 characters long.
        doc.SetAsXMLString("<order/><order/>");
        assertFalse(doc.IsWellFormed(doc.GetRootElement(), true));
        assertEquals(8, doc.GetErrorPos());
        doc.SetAsXMLString("<order/>");
        assertTrue(doc.IsWellFormed(doc.GetRootElement(), true));
        assertNull(doc.GetBadData());

        // SetExternalIsValid(false) makes IsValid fail whatever the content, with a message
        // mentioning marked invalid; true restores the content check.
        doc.SetExternalIsValid(false);
        assertFalse(doc.IsValid());
        assertTrue(doc.GetErrorString().contains("marked invalid"));
        doc.SetExternalIsValid(true);
        assertTrue(doc.IsValid());
    }

    @Test
    public void xslXslFoAndXQuery() throws Exception
    {
        // These calls are checked only through the trace, which confirms the method name and the
        // arguments in order.
        doc.AssignXSL("order.xsl", false);
        assertEquals("SpyDoc.AssignXSL(\"order.xsl\", false)" + on, lastTrace());
        doc.TransformXSL();
        assertEquals("SpyDoc.TransformXSL()" + on, lastTrace());
        doc.TransformXSLEx(2);
        assertEquals("SpyDoc.TransformXSLEx(2)" + on, lastTrace());
        doc.AssignXSLFO("order.fo", true);
        assertEquals("SpyDoc.AssignXSLFO(\"order.fo\", true)" + on, lastTrace());
        doc.TransformXSLFO();
        assertEquals("SpyDoc.TransformXSLFO()" + on, lastTrace());
        doc.ExecuteXQuery("orders.xml");
        assertEquals("SpyDoc.ExecuteXQuery(\"orders.xml\")" + on, lastTrace());
    }

    @Test
    public void dtdsAndSchemas() throws Exception
    {
        doc.AssignDTD("order.dtd", true);
        assertEquals("SpyDoc.AssignDTD(\"order.dtd\", true)" + on, lastTrace());
        doc.AssignSchema("order.xsd", false);
        assertEquals("SpyDoc.AssignSchema(\"order.xsd\", false)" + on, lastTrace());
        doc.GenerateDTDOrSchema(1, 2, 3, 4);
        assertEquals("SpyDoc.GenerateDTDOrSchema(1, 2, 3, 4)" + on, lastTrace());
        doc.ConvertDTDOrSchema(1, 2);
        assertEquals("SpyDoc.ConvertDTDOrSchema(1, 2)" + on, lastTrace());
        doc.CreateSchemaDiagram(1, "order", "order.png");
        assertEquals("SpyDoc.CreateSchemaDiagram(1, \"order\", \"order.png\")" + on, lastTrace());

        // Both Ex conversions open their result as a new active document, and the converted one
        // takes the given path.
        SpyDoc generated = doc.GenerateDTDOrSchemaEx(app.GetDialogs().GetDTDSchemaGeneratorDlg());
        assertEquals(generated.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        SpyDoc converted = doc.ConvertDTDOrSchemaEx(1, 2, "/tmp/order.dtd", 0);
        assertEquals("/tmp/order.dtd", converted.GetPathName());
        assertEquals(converted.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
    }

    @Test
    public void export() throws Exception
    {
        SpyXMLData root = doc.GetRootElement();
        SpyExportSettings settings = app.GetExportSettings();
        assertEquals(settings.m_nExportSettingsPtr, app.GetExportSettings().m_nExportSettingsPtr);
        // Every export trace line starts with the root and export settings handles, so the two are
        // joined once here.
        String args = root.m_nXMLDataPtr + ", " + settings.m_nExportSettingsPtr;
        assertNotNull(doc.GetExportElementList(root, settings));
        assertEquals("SpyDoc.GetExportElementList(" + args + ")" + on, lastTrace());
        SpyDatabaseConnection db = app.GetDatabaseSettings();
        doc.ExportToDatabase(root, settings, db);
        assertEquals("SpyDoc.ExportToDatabase(" + args + ", " + db.m_nDatabaseConnectionPtr + ")" + on, lastTrace());
        SpyTextImportExportSettings text = app.GetTextImportExportSettings();
        doc.ExportToText(root, settings, text);
        assertEquals("SpyDoc.ExportToText(" + args + ", " + text.m_nTextImportExportSettingsPtr + ")" + on, lastTrace());
    }

    @Test
    public void generate() throws Exception
    {
        SpyDialogs dialogs = app.GetDialogs();
        // GenerateSampleXML opens its result as the new active document; the two generators that
        // follow are checked only through trace lines carrying the dialog handle.
        SpyDoc sample = doc.GenerateSampleXML(dialogs.GetGenerateSampleXMLDlg());
        assertEquals(sample.m_nDocPtr, app.GetActiveDocument().m_nDocPtr);
        SpyCodeGeneratorDlg code = dialogs.GetCodeGeneratorDlg();
        doc.GenerateProgramCode(code);
        assertEquals("SpyDoc.GenerateProgramCode(" + code.m_nCodeGeneratorDlgPtr + ")" + on, lastTrace());
        SpySchemaDocumentationDlg docs = dialogs.GetSchemaDocumentationDlg();
        doc.GenerateSchemaDocumentation(docs);
        assertEquals("SpyDoc.GenerateSchemaDocumentation(" + docs.m_nSchemaDocumentationDlgPtr + ")" + on, lastTrace());
    }

    @Test
    public void wsdlAndXbrlDocuments() throws Exception
    {
        SpyDialogs dialogs = app.GetDialogs();
        SpyWSDLDocumentationDlg wsdl = dialogs.GetWSDLDocumentationDlg();
        doc.GenerateWSDLDocumentation(wsdl);
        assertEquals("SpyDoc.GenerateWSDLDocumentation(" + wsdl.m_nDlgPtr + ")" + on, lastTrace());
        SpyWSDL20DocumentationDlg wsdl20 = dialogs.GetWSDL20DocumentationDlg();
        doc.GenerateWSDL20Documentation(wsdl20);
        assertEquals("SpyDoc.GenerateWSDL20Documentation(" + wsdl20.m_nDlgPtr + ")" + on, lastTrace());
        SpyXBRLDocumentationDlg xbrl = dialogs.GetXBRLDocumentationDlg();
        doc.GenerateXBRLDocumentation(xbrl);
        assertEquals("SpyDoc.GenerateXBRLDocumentation(" + xbrl.m_nDlgPtr + ")" + on, lastTrace());
        // ConvertToWSDL20 returns a document whose path name is the given output path.
        assertEquals("/tmp/service.wsdl", doc.ConvertToWSDL20("/tmp/service.wsdl", false).GetPathName());
    }

    @Test
    public void owners()
    {
        // A document's parent is the application's documents collection, not the application
        // itself.
        assertEquals(app.m_nApplicationPtr, doc.GetApplication().m_nApplicationPtr);
        assertEquals(app.GetDocuments().m_nDocumentsPtr, doc.GetParent().m_nDocumentsPtr);
        // ReleaseInstance sets the document handle to zero.
        doc.ReleaseInstance();
        assertEquals(0, doc.m_nDocPtr);
    }
}
