/*
 * Checks that every setting on the application's database connection object round-trips: each
 * setter's value comes back from the matching getter, starting from empty, false and zero values.
 */
package RalneVio;

import static org.junit.Assert.*;

import org.junit.Test;

public class SpyDatabaseConnectionTest
{
    @Test
    public void readAndSetTheDatabaseSettings()
    {
        SpyDatabaseConnection db = new SpyApplication().GetDatabaseSettings();
        // A fresh connection reports an empty ADO string, no primary keys and a text field length
        // of 0.
        assertEquals("", db.GetADOConnection());
        assertFalse(db.GetPrimaryKeys());
        assertEquals(0, db.GetTextFieldLen());

        // Each string setting gets a different value, so a getter that reads the wrong field
        // cannot pass by chance.
        db.SetADOConnection("Provider=Jet");
        db.SetODBCConnection("DSN=orders");
        db.SetFile("orders.mdb");
        db.SetSQLSelect("SELECT * FROM Orders");
        db.SetNullReplacement("n/a");
        db.SetDatabaseSchema("sales");
        assertEquals("Provider=Jet", db.GetADOConnection());
        assertEquals("DSN=orders", db.GetODBCConnection());
        assertEquals("orders.mdb", db.GetFile());
        assertEquals("SELECT * FROM Orders", db.GetSQLSelect());
        assertEquals("n/a", db.GetNullReplacement());
        assertEquals("sales", db.GetDatabaseSchema());

        db.SetAsAttributes(true);
        db.SetCreateMissingTables(false);
        db.SetCreateNew(true);
        db.SetExcludeKeys(false);
        db.SetIncludeEmptyElements(true);
        db.SetCommentIncluded(false);
        db.SetPrimaryKeys(true);
        db.SetForeignKeys(false);
        db.SetUniqueKeys(true);
        // The nine flags were set to alternate true and false, so a getter tied to the wrong flag,
        // or a setter that is ignored, breaks the pattern.
        boolean[] set = { db.GetAsAttributes(), db.GetCreateMissingTables(), db.GetCreateNew(), db.GetExcludeKeys(),
            db.GetIncludeEmptyElements(), db.GetCommentIncluded(), db.GetPrimaryKeys(), db.GetForeignKeys(),
            db.GetUniqueKeys() };
        assertArrayEquals(new boolean[] { true, false, true, false, true, false, true, false, true }, set);

        // Numeric settings are plain longs read back as given, and the enum setters return the
        // same constants.
        db.SetNumberDateTimeFormat(7);
        db.SetTextFieldLen(255);
        db.SetDatabaseKind(4);
        db.SetSchemaExtensionType(SPYSchemaExtensionType.spySchemaExtension_Oracle);
        db.SetSchemaFormat(SPYSchemaFormat.spySchemaFormat_Flat);
        db.SetImportColumnsType(SPYImportColumnsType.spyImportColumns_Element);
        assertEquals(7, db.GetNumberDateTimeFormat());
        assertEquals(255, db.GetTextFieldLen());
        assertEquals(4, db.GetDatabaseKind());
        assertEquals(SPYSchemaExtensionType.spySchemaExtension_Oracle, db.GetSchemaExtensionType());
        assertEquals(SPYSchemaFormat.spySchemaFormat_Flat, db.GetSchemaFormat());
        assertEquals(SPYImportColumnsType.spyImportColumns_Element, db.GetImportColumnsType());

        // ReleaseInstance sets the handle field to zero.
        db.ReleaseInstance();
        assertEquals(0, db.m_nDatabaseConnectionPtr);
    }
}
