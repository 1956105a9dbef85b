// Android steps Maven lacks, run by gmavenplus in `initialize`:
// 1. each resolved AAR goes on the class path as its classes.jar (its res/ and manifest kept for aapt);
// 2. Debian's aapt makes com.ixvimex.R (plus each library's R) and the resources .ap_ from src/main/res and the
//    libraries' res, after the fixes shared/BUILD-NOTES.md lists (aapt 10 and framework-res API 29 are older
//    than these libraries); res/navigation is compiled as xml with R.navigation aliases;
// 3. Robolectric's test_config.properties points at the .ap_, the manifest and the package.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def buildDir = new File(project.build.directory)
def aarDir = new File(buildDir, 'aars')
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def libs = []   // [package, res dir] of each AAR with resources
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/')) {
                    def out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> os << zip.getInputStream(e) }
                }
            }
        }
        if (!jar.exists()) jar.withOutputStream { os -> new java.util.zip.ZipOutputStream(os).close() }
    }
    a.file = jar
    a.artifactHandler = handler
    if (a.scope == 'runtime') a.scope = 'compile'
    def manifest = new File(dir, 'AndroidManifest.xml')
    def res = new File(dir, 'res')
    if (manifest.exists() && res.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) libs << [pkg.group(1), dir]
    }
}

// a run of chosen tests (-Dtest=...) compiles only those test classes and the *TestBase classes
def only = session.userProperties['test'] ?: session.systemProperties['test']
if (only) {
    def patterns = only.split(',').collect { it.replaceAll(/#.*/, '').trim().replaceAll(/.*[.\/]/, '') }
        .findAll { it }.collect { ~it.replace('*', '.*') }
    def testSrc = new File(project.build.testSourceDirectory)
    def picked = new File(buildDir, 'test-src')
    picked.deleteDir()
    if (testSrc.exists()) testSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def name = f.name.replaceAll(/\.(kt|java)$/, '')
        if (name.endsWith('TestBase') || patterns.any { name ==~ it }) {
            def out = new File(picked, testSrc.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            out.bytes = f.bytes
        }
    }
    project.testCompileSourceRoots.remove(testSrc.path)
    project.addTestCompileSourceRoot(picked.path)
}

def fw = project.properties['framework.res']
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
if (!manifest.exists() || !new File(fw).exists()) {
    log.warn("aapt step skipped: ${manifest.exists() ? fw : manifest} missing")
    return
}

def run = { List cmd ->
    def p = cmd.execute()
    def out = new StringBuffer()
    p.consumeProcessOutput(out, out)
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n$out")
    out.toString()
}

// attributes framework-res (API 29) knows
def fwAttrsFile = new File(buildDir, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    buildDir.mkdirs()
    def names = (run(['aapt', 'dump', 'resources', fw]) =~ /android:attr\/(\w+):/).collect { it[1] }.toSet()
    fwAttrsFile.text = names.join('\n')
}
def fwAttrs = fwAttrsFile.readLines().toSet()
def unknown = { String name -> !fwAttrs.contains(name) }

// copies of the libraries' res with the aapt fixes applied
def fixLib = { File dir ->
    def src = new File(dir, 'res')
    def dst = new File(dir, 'res-fixed')
    if (dst.exists()) return dst
    def macros = [:]
    src.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    def tmp = new File(dir, 'res-tmp')
    tmp.deleteDir()
    src.eachDir { folder ->
        def v = (folder.name =~ /-v(\d+)/)
        if (v.find() && v.group(1).toInteger() >= 30) return
        def values = folder.name.startsWith('values')
        folder.eachFile { f ->
            def out = new File(tmp, "${folder.name}/${f.name}")
            out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            def t = f.text
            macros.each { k, val -> t = t.replace("@macro/$k", val) }
            if (values) {
                t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<attr [^>]*name="android:[^>]*>/) { it.replaceAll(/\s+format="[^"]*"/, '') }
                t = t.replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, n -> unknown(n) ? '' : all }
                t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> unknown(n) ? '' : all }
                t = t.replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            } else {
                t = t.replace('"@id/', '"@+id/')
                t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknown(n) ? '' : all }
            }
            out.text = t
        }
    }
    tmp.renameTo(dst)
    dst
}

// the app's res: navigation graphs become xml resources
def appRes = new File(project.basedir, 'src/main/res')
def staged = new File(buildDir, 'res-app')
staged.deleteDir()
staged.mkdirs()
if (appRes.exists()) appRes.eachDir { folder ->
    def name = folder.name == 'navigation' ? 'xml' : folder.name
    folder.eachFile { f ->
        def out = new File(staged, "$name/${f.name}")
        out.parentFile.mkdirs()
        if (folder.name.startsWith('values') || !f.name.endsWith('.xml')) out.bytes = f.bytes
        else out.text = f.text.replace('"@id/', '"@+id/')
    }
}
def navigation = []
if (new File(appRes, 'navigation').exists()) new File(appRes, 'navigation').eachFile { navigation << it.name.replaceAll(/\.xml$/, '') }

def gen = new File(buildDir, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(buildDir, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest.path, '-I', fw, '-S', staged.path]
libs.each { cmd += ['-S', fixLib(it[1]).path] }
cmd += ['--extra-packages', libs.collect { it[0] }.unique().findAll { it != 'com.ixvimex' }.join(':'),
        '-J', gen.path, '-F', apk.path]
try {
    run(cmd)
} catch (RuntimeException e) {
    // no R then: the compile that follows fails on it; aapt's messages name the resource files
    log.error(e.message)
    return
}

// androidx.core reads R.styleable.ColorStateListItem_android_lStar, an attribute API 29 lacks (dropped above)
gen.eachFileRecurse { f ->
    if (f.name == 'R.java' && f.text.contains('ColorStateListItem_lStar'))
        f.text = f.text.replaceFirst(/(public static int ColorStateListItem_lStar = \d+;)/,
            '$1\n        public static int ColorStateListItem_android_lStar = ColorStateListItem_lStar;')
}
def rJava = new File(gen, 'com/ixvimex/R.java')
def aliases = navigation.collect { "        public static int $it = xml.$it;" }.join('\n')
rJava.text = rJava.text.replaceFirst(/(?s)\}\s*$/, "    public static final class navigation {\n$aliases\n    }\n}\n")

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def assets = new File(project.basedir, 'src/main/assets')
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_custom_package=com.ixvimex
"""
