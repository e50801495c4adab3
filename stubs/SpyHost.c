/*
 * A stand-in for the native library XmlSpyLib and for the desktop XML editor that it drives,
 * neither of which can be had here. It is not them: it keeps the host's objects and their
 * settings in one table, so that every native method of the RalneVio classes runs and returns
 * what the host would hand back, computed from the caller's input. The calls whose work only the
 * host can do (transforms, exports, code generation, documentation, ...) leave a line in a
 * trace: the file that the environment variable SPYHOST_TRACE names, else standard error.
 */
#include <jni.h>
#include <ctype.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define APP "SpyApplication"
#define DOC "SpyDoc"
#define ENV JNIEnv *e, jobject o
#define FN(R, C, M) JNIEXPORT R JNICALL Java_RalneVio_##C##_I##M

// a setting of an object: a number (longs and booleans), a text or a string array
typedef struct Prop
{
    const char *name;
    jlong n;
    char *s;
    jobject a;
    struct Prop *next;
} Prop;

// an object of the host: its class, its application and its settings
typedef struct
{
    const char *kind;
    jlong app;
    Prop *props;
} Obj;

static Obj **objs;
static jlong count;

// makes an object and returns its handle, its index plus one; an application owns itself
static jlong add(const char *kind, jlong app)
{
    objs = realloc(objs, (count + 1) * sizeof *objs);
    objs[count] = calloc(1, sizeof(Obj));
    objs[count]->kind = kind;
    objs[count]->app = app ? app : count + 1;
    return ++count;
}

// the object of that handle and class, else NULL
static Obj *get(jlong h, const char *kind)
{
    return h > 0 && h <= count && !strcmp(objs[h - 1]->kind, kind) ? objs[h - 1] : NULL;
}

static Prop *prop(Obj *p, const char *name)
{
    Prop *q;
    for (q = p->props; q; q = q->next)
        if (!strcmp(q->name, name))
            return q;
    q = calloc(1, sizeof *q);
    q->name = name;
    q->next = p->props;
    return p->props = q;
}

static jlong num(jlong h, const char *kind, const char *name)
{
    Obj *p = get(h, kind);
    return p ? prop(p, name)->n : 0;
}

static int setnum(jlong h, const char *kind, const char *name, jlong v)
{
    Obj *p = get(h, kind);
    if (p)
        prop(p, name)->n = v;
    return p != NULL;
}

static const char *text(jlong h, const char *kind, const char *name)
{
    Obj *p = get(h, kind);
    return p && prop(p, name)->s ? prop(p, name)->s : "";
}

// a copy of a Java string in modified UTF-8, or NULL for null
static char *cstr(JNIEnv *e, jstring s)
{
    const char *c;
    char *r;
    if (!s)
        return NULL;
    c = (*e)->GetStringUTFChars(e, s, NULL);
    r = strdup(c);
    (*e)->ReleaseStringUTFChars(e, s, c);
    return r;
}

static jstring jstr(JNIEnv *e, const char *s)
{
    return (*e)->NewStringUTF(e, s);
}

// replaces a text setting with s, which it takes (NULL: none)
static void store(jlong h, const char *kind, const char *name, char *s)
{
    Obj *p = get(h, kind);
    if (p)
    {
        free(prop(p, name)->s);
        prop(p, name)->s = s;
    }
    else
        free(s);
}

static void settext(JNIEnv *e, jlong h, const char *kind, const char *name, jstring v)
{
    store(h, kind, name, cstr(e, v));
}

static jlong appof(jlong h, const char *kind)
{
    Obj *p = get(h, kind);
    return p ? p->app : 0;
}

// the same child object of that owner at every call, made on first use
static jlong child(jlong h, const char *kind, const char *name, const char *ckind)
{
    Obj *p = get(h, kind);
    if (!p)
        return 0;
    if (!prop(p, name)->n)
        prop(p, name)->n = add(ckind, p->app);
    return prop(p, name)->n;
}

// appends "Class.Method(arguments) on handle" to the trace; f gives the arguments' types:
// s string, b boolean, i int, n long or handle
static Obj *trace(JNIEnv *e, const char *cls, const char *m, jlong h, const char *f, ...)
{
    static FILE *out;
    Obj *p = get(h, cls);
    const char *c, *name = getenv("SPYHOST_TRACE");
    char *s;
    va_list ap;
    if (!p)
        return NULL;
    if (!out)
        out = name && *name ? fopen(name, "a") : NULL;
    if (!out)
        out = stderr;
    fprintf(out, "%s.%s(", cls, m);
    va_start(ap, f);
    for (c = f; *c; c++)
    {
        fputs(c > f ? ", " : "", out);
        if (*c == 's')
        {
            s = cstr(e, va_arg(ap, jstring));
            fprintf(out, s ? "\"%s\"" : "null", s);
            free(s);
        }
        else if (*c == 'b')
            fputs(va_arg(ap, int) ? "true" : "false", out);
        else if (*c == 'i')
            fprintf(out, "%d", va_arg(ap, int));
        else
            fprintf(out, "%lld", (long long)va_arg(ap, jlong));
    }
    va_end(ap);
    fprintf(out, ") on %lld\n", (long long)h);
    fflush(out);
    return p;
}

// the application's warning: set by a refused call, which returns 0; cleared by a good one
static jlong warn(jlong app, const char *fmt, ...)
{
    char msg[512];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    setnum(app, APP, "WarningNumber", 1);
    store(app, APP, "WarningText", strdup(msg));
    return 0;
}

static void ok(jlong app)
{
    setnum(app, APP, "WarningNumber", 0);
    store(app, APP, "WarningText", NULL);
}

// a new, empty document of the application, made active; it takes path, which may be NULL
static jlong newdoc(jlong app, char *path)
{
    jlong d = get(app, APP) ? add(DOC, app) : 0;
    store(d, DOC, "PathName", path);
    if (d)
    {
        setnum(app, APP, "ActiveDocument", d);
        ok(app);
    }
    return d;
}

// whether the database settings name an ADO connection, an ODBC connection or a file
static int settings(jlong app, jlong conn)
{
    const char *c = "SpyDatabaseConnection";
    if (!get(app, APP))
        return 0;
    if (!*text(conn, c, "ADOConnection") && !*text(conn, c, "ODBCConnection") && !*text(conn, c, "File"))
        return warn(app, "the database settings name neither an ADO connection, an ODBC connection nor a file");
    ok(app);
    return 1;
}

#define NAMED_S(C, X, K) \
    FN(jstring, C, Get##X)(ENV, jlong h) { return jstr(e, text(h, #C, #K)); } \
    FN(void, C, Set##X)(ENV, jstring v, jlong h) { settext(e, h, #C, #K, v); }
#define PROP_S(C, X) NAMED_S(C, X, X)
#define PROP_B(C, X) \
    FN(jboolean, C, Get##X)(ENV, jlong h) { return num(h, #C, #X) != 0; } \
    FN(void, C, Set##X)(ENV, jboolean v, jlong h) { setnum(h, #C, #X, v); }
#define PROP_L(C, X) \
    FN(jlong, C, Get##X)(ENV, jlong h) { return num(h, #C, #X); } \
    FN(void, C, Set##X)(ENV, jlong v, jlong h) { setnum(h, #C, #X, v); }
#define CHILD(C, X, K) FN(jlong, C, Get##X)(ENV, jlong h) { return child(h, #C, #X, #K); }
#define TRACE(C, M, P, F, ...) FN(void, C, M) P { trace(e, #C, #M, h, F, ##__VA_ARGS__); }
#define OWNED(C) \
    FN(void, C, ReleaseInstance)(ENV, jlong h) {} \
    FN(jlong, C, GetApplication)(ENV, jlong h) { return appof(h, #C); }

// SpyApplication

FN(jlong, SpyApplication, InstanciateSpyApp)(ENV) { return add(APP, 0); }
FN(void, SpyApplication, ReleaseSpyInstance)(ENV, jlong h) {}
FN(jlong, SpyApplication, GetApplication)(ENV, jlong h) { return appof(h, APP); }
FN(jlong, SpyApplication, GetParent)(ENV, jlong h) { return appof(h, APP); }
FN(jlong, SpyApplication, Status)(ENV, jlong h) { return 0; }
FN(jint, SpyApplication, MajorVersion)(ENV, jlong h) { return get(h, APP) ? 1 : 0; }
FN(jint, SpyApplication, MinorVersion)(ENV, jlong h) { return get(h, APP) ? 2 : 0; }
FN(jlong, SpyApplication, ServicePackVersion)(ENV, jlong h) { return get(h, APP) ? 3 : 0; }
FN(jstring, SpyApplication, Edition)(ENV, jlong h) { return jstr(e, get(h, APP) ? "Host stand-in" : ""); }
FN(jboolean, SpyApplication, IsAPISupported)(ENV, jlong h) { return get(h, APP) != NULL; }
FN(jlong, SpyApplication, GetWindowHandle)(ENV, jlong h) { return 0; }
PROP_B(SpyApplication, Visible)
FN(void, SpyApplication, ShowApplication)(ENV, jboolean b, jlong h) { setnum(h, APP, "Visible", b); }
FN(jlong, SpyApplication, GetActiveDocument)(ENV, jlong h) { return num(h, APP, "ActiveDocument"); }
FN(jlong, SpyApplication, GetCurrentProject)(ENV, jlong h) { return num(h, APP, "CurrentProject"); }
FN(jint, SpyApplication, GetWarningNumber)(ENV, jlong h) { return (jint)num(h, APP, "WarningNumber"); }
FN(jstring, SpyApplication, GetWarningText)(ENV, jlong h) { return jstr(e, text(h, APP, "WarningText")); }
CHILD(SpyApplication, Documents, SpyDocuments)
CHILD(SpyApplication, Dialogs, SpyDialogs)
CHILD(SpyApplication, DatabaseSettings, SpyDatabaseConnection)
CHILD(SpyApplication, ExportSettings, SpyExportSettings)
CHILD(SpyApplication, TextImportExportSettings, SpyTextImportExportSettings)
TRACE(SpyApplication, Quit, (ENV, jlong h), "")
TRACE(SpyApplication, AddMacroMenuItem, (ENV, jstring m, jstring t, jlong h), "ss", m, t)
TRACE(SpyApplication, ClearMacroMenu, (ENV, jlong h), "")
TRACE(SpyApplication, URLDelete, (ENV, jstring u, jstring n, jstring p, jlong h), "sss", u, n, p)
TRACE(SpyApplication, URLMakeDirectory, (ENV, jstring u, jstring n, jstring p, jlong h), "sss", u, n, p)
TRACE(SpyApplication, Selection, (ENV, jstring s, jlong h), "s", s)
TRACE(SpyApplication, ReloadSettings, (ENV, jlong h), "")
TRACE(SpyApplication, CreateXMLSchemaFromDBStructure, (ENV, jlong c, jlong l, jlong h), "nn", c, l)

FN(void, SpyApplication, NewProject)(ENV, jstring s, jboolean d, jlong h)
{
    if (trace(e, APP, "NewProject", h, "sb", s, d))
        setnum(h, APP, "CurrentProject", add("SpyProject", h));
}

FN(void, SpyApplication, OpenProject)(ENV, jstring s, jboolean d, jboolean g, jlong h)
{
    if (trace(e, APP, "OpenProject", h, "sbb", s, d, g))
        setnum(h, APP, "CurrentProject", add("SpyProject", h));
}

FN(jlong, SpyApplication, ShowForm)(ENV, jstring s, jlong h)
{
    trace(e, APP, "ShowForm", h, "s", s);
    return 0;
}

FN(jboolean, SpyApplication, ShowFindInFiles)(ENV, jlong d, jlong h)
{
    return trace(e, APP, "ShowFindInFiles", h, "n", d) != NULL;
}

FN(jlong, SpyApplication, FindInFiles)(ENV, jlong d, jlong h)
{
    return trace(e, APP, "FindInFiles", h, "n", d) ? add("SpyFindInFilesResults", h) : 0;
}

FN(jlong, SpyApplication, GetTextImportElementList)(ENV, jlong t, jlong h)
{
    return trace(e, APP, "GetTextImportElementList", h, "n", t) ? add("SpyElementList", h) : 0;
}

FN(jlong, SpyApplication, GetDatabaseTables)(ENV, jlong c, jlong h)
{
    return settings(h, c) ? add("SpyElementList", h) : 0;
}

FN(jlong, SpyApplication, GetDatabaseImportElementList)(ENV, jlong c, jlong h)
{
    return settings(h, c) ? add("SpyElementList", h) : 0;
}

FN(jlong, SpyApplication, ImportFromDatabase)(ENV, jlong c, jlong l, jlong h)
{
    return settings(h, c) ? newdoc(h, NULL) : 0;
}

FN(jlong, SpyApplication, ImportFromSchema)(ENV, jlong c, jstring t, jlong d, jlong h)
{
    char *s = cstr(e, t);
    jlong r = !get(h, APP) ? 0
        : !s || !*s ? warn(h, "ImportFromSchema: the table name is empty")
        : settings(h, c) ? newdoc(h, NULL) : 0;
    free(s);
    return r;
}

FN(jlong, SpyApplication, ImportFromText)(ENV, jlong t, jlong l, jlong h)
{
    return newdoc(h, NULL);
}

FN(jlong, SpyApplication, ImportFromWord)(ENV, jstring f, jlong h)
{
    char *s = cstr(e, f);
    struct stat st;
    jlong r = !get(h, APP) ? 0
        : s && !stat(s, &st) && S_ISREG(st.st_mode) ? newdoc(h, NULL)
        : warn(h, "ImportFromWord: \"%s\" names no file", s ? s : "");
    free(s);
    return r;
}

FN(jlong, SpyApplication, OpenSchemaFromDatabase)(ENV, jstring c, jstring p, jlong h)
{
    char *s = cstr(e, c);
    jlong r = !get(h, APP) ? 0
        : s && *s ? newdoc(h, cstr(e, p))
        : warn(h, "OpenSchemaFromDatabase: the connection string is empty");
    free(s);
    return r;
}

// SpyDoc

static const char *base(const char *s)
{
    const char *a = strrchr(s, '/'), *b = strrchr(s, '\\');
    if (!a || (b && b > a))
        a = b;
    return a ? a + 1 : s;
}

static jlong docfrom(jlong h, char *path)
{
    return newdoc(appof(h, DOC), path);
}

// writes the text to the document's path
static void save(jlong h)
{
    Obj *p = get(h, DOC);
    const char *path = text(h, DOC, "PathName");
    FILE *f;
    if (!p)
        return;
    f = *path ? fopen(path, "wb") : NULL;
    if (!f)
    {
        warn(p->app, *path ? "Save: cannot write \"%s\"" : "Save: the document has no path", path);
        return;
    }
    fputs(text(h, DOC, "AsXMLString"), f);
    fclose(f);
    prop(p, "Modified")->n = 0;
    ok(p->app);
}

static size_t namelen(const char *s)
{
    return strcspn(s, " \t\r\n/>");
}

static const char *skips[][2] = { { "<?", "?>" }, { "<!--", "-->" }, { "<![CDATA[", "]]>" }, { "<!", ">" } };

// a plain check of the text: one root element, and each end tag closes the element opened last;
// gives NULL when it passes, else what is wrong, with *at where it was found
static const char *check(const char *s, const char **at)
{
    static char msg[300];
    const char **open = NULL, *p = s, *q, *t;
    size_t depth = 0, n, k;
    int roots = 0;
    for (*at = NULL; *p && !*at;)
    {
        for (k = 0; k < 4 && strncmp(p, skips[k][0], strlen(skips[k][0])); k++)
            ;
        if (k < 4)
        {
            q = strstr(p + strlen(skips[k][0]), skips[k][1]);
            if (!q)
                snprintf(msg, sizeof msg, "%s is not closed by %s", skips[k][0], skips[k][1]), *at = p;
            else
                p = q + strlen(skips[k][1]);
        }
        else if (*p != '<')
        {
            if (!depth && !isspace((unsigned char)*p))
                snprintf(msg, sizeof msg, "text outside the root element"), *at = p;
            p++;
        }
        else if (p[1] == '/')
        {
            n = namelen(p + 2);
            t = depth ? open[depth - 1] : "";
            if (!depth || namelen(t) != n || strncmp(t, p + 2, n))
                snprintf(msg, sizeof msg, "end tag </%.*s> does not close <%.*s>", (int)n, p + 2, (int)namelen(t), t), *at = p;
            else if (!(q = strchr(p, '>')))
                snprintf(msg, sizeof msg, "end tag </%.*s> has no >", (int)n, p + 2), *at = p;
            else
                depth--, p = q + 1;
        }
        else
        {
            for (q = p + 1; *q && *q != '>'; q++)
                if ((*q == '"' || *q == '\'') && strchr(q + 1, *q))
                    q = strchr(q + 1, *q);
            if (!*q)
                snprintf(msg, sizeof msg, "tag <%.*s has no >", (int)namelen(p + 1), p + 1), *at = p;
            else if (!depth && roots++)
                snprintf(msg, sizeof msg, "more than one root element: <%.*s>", (int)namelen(p + 1), p + 1), *at = p;
            else
            {
                if (q[-1] != '/')
                {
                    open = realloc(open, (depth + 1) * sizeof *open);
                    open[depth++] = p + 1;
                }
                p = q + 1;
            }
        }
    }
    if (!*at && depth)
        snprintf(msg, sizeof msg, "element <%.*s> is not closed", (int)namelen(open[depth - 1]), open[depth - 1]), *at = p;
    if (!*at && !roots)
        snprintf(msg, sizeof msg, "no root element"), *at = p;
    free(open);
    return *at ? msg : NULL;
}

// sets the calling SpyDoc's error fields and gives false
static jboolean fault(JNIEnv *e, jobject o, jlong h, const char *msg, jint pos)
{
    jclass c = (*e)->GetObjectClass(e, o);
    (*e)->SetObjectField(e, o, (*e)->GetFieldID(e, c, "m_sErrorString", "Ljava/lang/String;"), jstr(e, msg));
    (*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_nErrorPos", "I"), pos);
    (*e)->SetLongField(e, o, (*e)->GetFieldID(e, c, "m_nErrorDataPtr", "J"), child(h, DOC, "RootElement", "SpyXMLData"));
    return JNI_FALSE;
}

static jboolean wellformed(JNIEnv *e, jobject o, jlong h)
{
    const char *s = text(h, DOC, "AsXMLString"), *at, *msg;
    jint pos = 0;
    if (!get(h, DOC))
        return JNI_FALSE;
    if (!(msg = check(s, &at)))
        return JNI_TRUE;
    for (; s < at; s++)
        pos += (*s & 0xC0) != 0x80; // characters, not bytes
    return fault(e, o, h, msg, pos);
}

static jobjectArray copy(JNIEnv *e, jobjectArray a)
{
    jsize i, n = a ? (*e)->GetArrayLength(e, a) : 0;
    jobjectArray r = a ? (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/String"), NULL) : NULL;
    for (i = 0; i < n; i++)
        (*e)->SetObjectArrayElement(e, r, i, (*e)->GetObjectArrayElement(e, a, i));
    return r;
}

OWNED(SpyDoc)
PROP_S(SpyDoc, Encoding)
PROP_S(SpyDoc, PathName)
NAMED_S(SpyDoc, FullName, PathName)
FN(jstring, SpyDoc, GetAsXMLString)(ENV, jlong h) { return jstr(e, text(h, DOC, "AsXMLString")); }
FN(jstring, SpyDoc, SaveInString)(ENV, jlong d, jboolean m, jlong h) { return jstr(e, text(h, DOC, "AsXMLString")); }
FN(jboolean, SpyDoc, UpdateXMLData)(ENV, jlong h) { return get(h, DOC) != NULL; }
FN(jstring, SpyDoc, GetName)(ENV, jlong h) { return jstr(e, base(text(h, DOC, "PathName"))); }
FN(jstring, SpyDoc, GetTitle)(ENV, jlong h) { return jstr(e, base(text(h, DOC, "PathName"))); }
FN(jboolean, SpyDoc, IsModified)(ENV, jlong h) { return num(h, DOC, "Modified") != 0; }
FN(jboolean, SpyDoc, GetSaved)(ENV, jlong h) { return get(h, DOC) && !num(h, DOC, "Modified"); }
FN(void, SpyDoc, Save)(ENV, jlong h) { save(h); }
FN(jlong, SpyDoc, GetCurrentViewMode)(ENV, jlong h) { return num(h, DOC, "ViewMode"); }
FN(jboolean, SpyDoc, SwitchViewMode)(ENV, jlong m, jlong h) { return setnum(h, DOC, "ViewMode", m); }
FN(void, SpyDoc, SetExternalIsValid)(ENV, jboolean b, jlong h) { setnum(h, DOC, "MarkedInvalid", !b); }
FN(jboolean, SpyDoc, IsWellFormed)(ENV, jlong d, jboolean c, jlong h) { return wellformed(e, o, h); }
FN(jlong, SpyDoc, GenerateSampleXML)(ENV, jlong d, jlong h) { return docfrom(h, NULL); }
FN(jlong, SpyDoc, GenerateDTDOrSchemaEx)(ENV, jlong d, jlong h) { return docfrom(h, NULL); }
FN(jlong, SpyDoc, ConvertToWSDL20)(ENV, jstring s, jboolean d, jlong h) { return docfrom(h, cstr(e, s)); }
FN(jlong, SpyDoc, GetDBStructureList)(ENV, jlong c, jlong h) { return settings(appof(h, DOC), c) ? add("SpyElementList", appof(h, DOC)) : 0; }
CHILD(SpyDoc, GridView, SpyGridView)
CHILD(SpyDoc, DocEditView, SpyDocEditView)
CHILD(SpyDoc, AuthenticView, SpyAuthenticView)
CHILD(SpyDoc, TextView, SpyTextView)
CHILD(SpyDoc, RootElement, SpyXMLData)
CHILD(SpyDoc, DataRoot, SpyXMLData)
TRACE(SpyDoc, UpdateViews, (ENV, jlong h), "")
TRACE(SpyDoc, StartChanges, (ENV, jlong h), "")
TRACE(SpyDoc, EndChanges, (ENV, jlong h), "")
TRACE(SpyDoc, TransformXSL, (ENV, jlong h), "")
TRACE(SpyDoc, TransformXSLEx, (ENV, jlong a, jlong h), "n", a)
TRACE(SpyDoc, TransformXSLFO, (ENV, jlong h), "")
TRACE(SpyDoc, AssignDTD, (ENV, jstring s, jboolean b, jlong h), "sb", s, b)
TRACE(SpyDoc, AssignSchema, (ENV, jstring s, jboolean b, jlong h), "sb", s, b)
TRACE(SpyDoc, AssignXSL, (ENV, jstring s, jboolean b, jlong h), "sb", s, b)
TRACE(SpyDoc, AssignXSLFO, (ENV, jstring s, jboolean b, jlong h), "sb", s, b)
TRACE(SpyDoc, ExecuteXQuery, (ENV, jstring s, jlong h), "s", s)
TRACE(SpyDoc, SetSelection, (ENV, jstring s, jlong h), "s", s)
TRACE(SpyDoc, ConvertDTDOrSchema, (ENV, jlong f, jlong n, jlong h), "nn", f, n)
TRACE(SpyDoc, GenerateDTDOrSchema, (ENV, jlong f, jint v, jlong d, jlong n, jlong h), "ninn", f, v, d, n)
TRACE(SpyDoc, CreateSchemaDiagram, (ENV, jlong k, jstring n, jstring f, jlong h), "nss", k, n, f)
TRACE(SpyDoc, ExportToDatabase, (ENV, jlong c, jlong x, jlong d, jlong h), "nnn", c, x, d)
TRACE(SpyDoc, ExportToText, (ENV, jlong c, jlong x, jlong t, jlong h), "nnn", c, x, t)
TRACE(SpyDoc, SaveToURL, (ENV, jstring u, jstring n, jstring p, jlong h), "sss", u, n, p)
TRACE(SpyDoc, GenerateProgramCode, (ENV, jlong d, jlong h), "n", d)
TRACE(SpyDoc, GenerateSchemaDocumentation, (ENV, jlong d, jlong h), "n", d)
TRACE(SpyDoc, GenerateWSDLDocumentation, (ENV, jlong d, jlong h), "n", d)
TRACE(SpyDoc, GenerateWSDL20Documentation, (ENV, jlong d, jlong h), "n", d)
TRACE(SpyDoc, GenerateXBRLDocumentation, (ENV, jlong d, jlong h), "n", d)

FN(jstring, SpyDoc, GetPath)(ENV, jlong h)
{
    const char *s = text(h, DOC, "PathName");
    char *d = strndup(s, base(s) > s ? base(s) - s - 1 : 0);
    jstring r = jstr(e, d);
    free(d);
    return r;
}

FN(void, SpyDoc, SetAsXMLString)(ENV, jstring v, jlong h)
{
    settext(e, h, DOC, "AsXMLString", v);
    setnum(h, DOC, "Modified", 1);
}

FN(jlong, SpyDoc, CreateChild)(ENV, jlong k, jlong h)
{
    return setnum(h, DOC, "Modified", 1) ? add("SpyXMLData", appof(h, DOC)) : 0;
}

FN(void, SpyDoc, SaveAs)(ENV, jstring s, jlong h)
{
    settext(e, h, DOC, "PathName", s);
    save(h);
}

FN(void, SpyDoc, SetActiveDocument)(ENV, jlong h)
{
    setnum(appof(h, DOC), APP, "ActiveDocument", h);
}

FN(void, SpyDoc, Close)(ENV, jboolean d, jlong h)
{
    if (num(appof(h, DOC), APP, "ActiveDocument") == h)
        setnum(appof(h, DOC), APP, "ActiveDocument", 0);
}

FN(jlong, SpyDoc, GetParent)(ENV, jlong h)
{
    return child(appof(h, DOC), APP, "Documents", "SpyDocuments");
}

FN(jboolean, SpyDoc, IsValid)(ENV, jlong h)
{
    return num(h, DOC, "MarkedInvalid")
        ? fault(e, o, h, "the document was marked invalid by SetExternalIsValid(false)", 0)
        : wellformed(e, o, h);
}

FN(jlong, SpyDoc, ConvertDTDOrSchemaEx)(ENV, jlong f, jlong n, jstring s, jlong a, jlong h)
{
    return docfrom(h, cstr(e, s));
}

FN(jlong, SpyDoc, GetExportElementList)(ENV, jlong c, jlong x, jlong h)
{
    return trace(e, DOC, "GetExportElementList", h, "nn", c, x) ? add("SpyElementList", appof(h, DOC)) : 0;
}

FN(jstring, SpyDoc, CreateDBStructureFromXMLSchema)(ENV, jlong c, jlong t, jboolean d, jlong h)
{
    trace(e, DOC, "CreateDBStructureFromXMLSchema", h, "nnb", c, t, d);
    return jstr(e, "");
}

FN(void, SpyDoc, SetSuggestions)(ENV, jobjectArray a, jlong h)
{
    Obj *p = get(h, DOC);
    if (p)
    {
        if (prop(p, "Suggestions")->a)
            (*e)->DeleteGlobalRef(e, prop(p, "Suggestions")->a);
        prop(p, "Suggestions")->a = a ? (*e)->NewGlobalRef(e, copy(e, a)) : NULL;
    }
}

FN(jobjectArray, SpyDoc, GetSuggestions)(ENV, jlong h)
{
    Obj *p = get(h, DOC);
    return p ? copy(e, prop(p, "Suggestions")->a) : NULL;
}

// SpyDialogs

OWNED(SpyDialogs)
FN(jlong, SpyDialogs, GetParent)(ENV, jlong h) { return appof(h, "SpyDialogs"); }
CHILD(SpyDialogs, CodeGeneratorDlg, SpyCodeGeneratorDlg)
CHILD(SpyDialogs, FileSelectionDlg, SpyFileSelectionDlg)
CHILD(SpyDialogs, SchemaDocumentationDlg, SpySchemaDocumentationDlg)
CHILD(SpyDialogs, GenerateSampleXMLDlg, SpyGenerateSampleXMLDlg)
CHILD(SpyDialogs, DTDSchemaGeneratorDlg, SpyDTDSchemaGeneratorDlg)
CHILD(SpyDialogs, FindInFilesDlg, SpyFindInFilesDlg)
CHILD(SpyDialogs, WSDLDocumentationDlg, SpyWSDLDocumentationDlg)
CHILD(SpyDialogs, WSDL20DocumentationDlg, SpyWSDL20DocumentationDlg)
CHILD(SpyDialogs, XBRLDocumentationDlg, SpyXBRLDocumentationDlg)

// SpyDatabaseConnection

FN(void, SpyDatabaseConnection, ReleaseInstance)(ENV, jlong h) {}
PROP_S(SpyDatabaseConnection, ADOConnection)
PROP_S(SpyDatabaseConnection, ODBCConnection)
PROP_S(SpyDatabaseConnection, File)
PROP_S(SpyDatabaseConnection, SQLSelect)
PROP_S(SpyDatabaseConnection, NullReplacement)
PROP_S(SpyDatabaseConnection, DatabaseSchema)
PROP_B(SpyDatabaseConnection, AsAttributes)
PROP_B(SpyDatabaseConnection, CreateMissingTables)
PROP_B(SpyDatabaseConnection, CreateNew)
PROP_B(SpyDatabaseConnection, ExcludeKeys)
PROP_B(SpyDatabaseConnection, IncludeEmptyElements)
PROP_B(SpyDatabaseConnection, CommentIncluded)
PROP_B(SpyDatabaseConnection, PrimaryKeys)
PROP_B(SpyDatabaseConnection, ForeignKeys)
PROP_B(SpyDatabaseConnection, UniqueKeys)
PROP_L(SpyDatabaseConnection, NumberDateTimeFormat)
PROP_L(SpyDatabaseConnection, TextFieldLen)
PROP_L(SpyDatabaseConnection, DatabaseKind)
PROP_L(SpyDatabaseConnection, SchemaExtensionType)
PROP_L(SpyDatabaseConnection, SchemaFormat)
PROP_L(SpyDatabaseConnection, ImportColumnsType)

// The documentation dialogs: the options all three have, the Include… options that IncludeAll
// sets and the Show… options that AllDetails sets (all but ShowProgressBar and ShowResult)

#define SET_B(C, X) setnum(h, #C, #X, b);
#define DLG(C, INCLUDE, DETAILS) \
    OWNED(C) \
    PROP_S(C, OutputFile) \
    PROP_L(C, OutputFileDialogAction) \
    PROP_L(C, OptionsDialogAction) \
    PROP_L(C, OutputFormat) \
    PROP_L(C, DiagramFormat) \
    PROP_B(C, EmbedDiagrams) \
    PROP_B(C, EmbedCSSInHTML) \
    PROP_B(C, CreateDiagramsFolder) \
    PROP_B(C, ShowProgressBar) \
    PROP_B(C, ShowResult) \
    INCLUDE(PROP_B, C) \
    DETAILS(PROP_B, C) \
    FN(void, C, IncludeAll)(ENV, jboolean b, jlong h) { INCLUDE(SET_B, C) } \
    FN(void, C, AllDetails)(ENV, jboolean b, jlong h) { DETAILS(SET_B, C) }

#define WSDL_INCLUDE(X, C) X(C, IncludeBinding) X(C, IncludeImportedWSDLFiles) X(C, IncludeMessages) \
    X(C, IncludeOverview) X(C, IncludePortType) X(C, IncludeService) X(C, IncludeTypes)
#define WSDL_DETAILS(X, C) X(C, ShowBindingDiagram) X(C, ShowExtensibility) X(C, ShowMessageParts) \
    X(C, ShowPort) X(C, ShowPortTypeDiagram) X(C, ShowPortTypeOperations) X(C, ShowServiceDiagram) \
    X(C, ShowSourceCode) X(C, ShowTypesDiagram) X(C, ShowUsedBy)
DLG(SpyWSDLDocumentationDlg, WSDL_INCLUDE, WSDL_DETAILS)
PROP_B(SpyWSDLDocumentationDlg, MultipleOutputFiles)

#define WSDL20_INCLUDE(X, C) X(C, IncludeOverview) X(C, IncludeService) X(C, IncludeBinding) \
    X(C, IncludeInterface) X(C, IncludeTypes) X(C, IncludeImportedWSDLFiles)
#define WSDL20_DETAILS(X, C) X(C, ShowServiceDiagram) X(C, ShowBindingDiagram) X(C, ShowInterfaceDiagram) \
    X(C, ShowTypesDiagram) X(C, ShowEndpoint) X(C, ShowSourceCode) X(C, ShowExtensibility) \
    X(C, ShowUsedBy) X(C, ShowOperation) X(C, ShowFault)
DLG(SpyWSDL20DocumentationDlg, WSDL20_INCLUDE, WSDL20_DETAILS)
PROP_B(SpyWSDL20DocumentationDlg, MultipleOutputFiles)

#define XBRL_INCLUDE(X, C) X(C, IncludeOverview) X(C, IncludeNamespacePrefixes) X(C, IncludeGlobalElements) \
    X(C, IncludeDefinitionLinkroles) X(C, IncludePresentationLinkroles) X(C, IncludeCalculationLinkroles)
#define XBRL_DETAILS(X, C) X(C, ShowDiagram) X(C, ShowSubstitutiongroup) X(C, ShowItemtype) \
    X(C, ShowBalance) X(C, ShowPeriod) X(C, ShowAbstract) X(C, ShowNillable) X(C, ShowLabels) \
    X(C, ShowReferences) X(C, ShowLinkbaseReferences) X(C, ShowImportedElements)
DLG(SpyXBRLDocumentationDlg, XBRL_INCLUDE, XBRL_DETAILS)
PROP_B(SpyXBRLDocumentationDlg, ShortQualifiedName)
