/*
 * Starts the application, makes it visible and prints its edition and version, then imports the
 * Word file named by the first argument. If the import fails it prints the application's warning;
 * otherwise it replaces the content with the second argument, reports whether it is valid and
 * saves it. Quit and ReleaseInstance run on both paths.
 */
import RalneVio.SpyApplication;
import RalneVio.SpyDoc;

/**
 * Imports a Word file, puts an XML text into the new document, validates it and saves it beside
 * the Word file with .xml added.
 * java -Djava.library.path=target/native -cp target/classes example/Example.java <word file> <xml text>
 */
public class Example
{
    public static void main(String[] args)
    {
        SpyApplication app = new SpyApplication();
        app.ShowApplication(true);
        System.out.println("Edition " + app.Edition() + ", version " + app.MajorVersion() + "." + app.MinorVersion()
            + " service pack " + app.ServicePackVersion());

        SpyDoc doc = app.ImportFromWord(args[0]);
        // ImportFromWord signals failure by returning null, not by throwing; the reason is then
        // held in the application's warning number and text.
        if (doc == null)
        {
            System.out.println("Warning " + app.GetWarningNumber() + ": " + app.GetWarningText());
        }
        else
        {
            doc.SetAsXMLString(args[1]);
            if (doc.IsValid())
            {
                System.out.println("The document is valid.");
            }
            else
            {
                System.out.println("The document is not valid: " + doc.GetErrorString() + " at " + doc.GetErrorPos());
            }
            // The document is saved even when it is not valid.
            doc.SaveAs(args[0] + ".xml");
            System.out.println("Saved as " + doc.GetName() + " in " + doc.GetPath());
        }

        app.Quit();
        app.ReleaseInstance();
    }
}
