// Unpacks every AAR that this module depends on: the classes of classes.jar and libs/*.jar go into
// this module's own output, and res/, R.txt and the manifest into target/aar/<nn>_<artifact>/ for the
// app's aapt step, rewritten where Debian's aapt (v1, linking against API 29) rejects them.
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def classesDir = new File(project.build.outputDirectory)
def aarDir = new File(project.build.directory, 'aar')
aarDir.deleteDir(); aarDir.mkdirs(); classesDir.mkdirs()

def frameworkAttrs = new HashSet<String>()
def dump = ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'].execute()
dump.inputStream.eachLine { line ->
    def m = line =~ /spec resource 0x\w+ android:attr\/(\w+)/
    if (m.find()) frameworkAttrs << m.group(1)
}
dump.waitFor()

def copyJar = { InputStream input ->
    def zin = new ZipInputStream(input)
    def entry
    while ((entry = zin.nextEntry) != null) {
        def name = entry.name
        if (entry.directory || name.endsWith('module-info.class')) continue
        if (name.startsWith('META-INF/') && !name.endsWith('.kotlin_module')) continue
        def out = new File(classesDir, name)
        out.parentFile.mkdirs()
        out.withOutputStream { it << zin }
    }
}

def unknownAndroid = { String name -> !frameworkAttrs.contains(name) }

def rewriteValues = { String text ->
    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    // declare-styleable: android attrs take no format; attrs that API 29 lacks become local ones
    text = text.replaceAll(/<attr\b[^>]*name="android:\w+"[^>]*>/) { tag -> tag.replaceAll(/\s*format="[^"]*"/, '') }
    text = text.replaceAll(/<attr name="android:(\w+)"/) { all, n -> unknownAndroid(n) ? "<attr name=\"android_${n}\"" : all }
    text = text.replaceAll(/(?s)<item name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> unknownAndroid(n) ? '' : all }
    text
}

def inlineCount = 0
def rewriteOther = { File file, String text ->
    text = text.replace('"@id/', '"@+id/')
    text = text.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> unknownAndroid(n) ? '' : all }
    // an inline <aapt:attr name="android:X"> goes into a file of its own, referenced by the parent
    def m
    while ((m = (text =~ /(?s)<aapt:attr name="([\w:]+)">\s*(.*?)\s*<\/aapt:attr>/)).find()) {
        def attr = m.group(1)
        def body = m.group(2)
        def type = body.startsWith('<objectAnimator') || body.startsWith('<set') || body.startsWith('<animator') ? 'animator' : 'drawable'
        def name = file.name.replace('.xml', '') + '_inline_' + (inlineCount++)
        def target = new File(file.parentFile.parentFile, type)
        target.mkdirs()
        def ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
        def firstTag = body.replaceFirst(/^(<[\w.:]+)/, '$1' + ns)
        new File(target, name + '.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n' + firstTag + '\n'
        def before = text.substring(0, m.start())
        def open = before.lastIndexOf('<')
        while (before.substring(open + 1).startsWith('/') || before.substring(open + 1).startsWith('!')) open = before.lastIndexOf('<', open - 1)
        def close = before.indexOf('>', open)
        before = before.substring(0, close) + " ${attr}=\"@${type}/${name}\"" + before.substring(close)
        text = before + text.substring(m.end())
    }
    text
}

def order = []
int n = 0
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dirName = String.format('%02d_%s', n++, artifact.artifactId)
    def dest = new File(aarDir, dirName)
    dest.mkdirs()
    def zip = new ZipFile(artifact.file)
    zip.entries().each { entry ->
        def name = entry.name
        if (name == 'classes.jar' || (name.startsWith('libs/') && name.endsWith('.jar'))) {
            zip.getInputStream(entry).withStream { copyJar(it) }
        } else if (name == 'R.txt' || name == 'AndroidManifest.xml' || (name.startsWith('res/') && !entry.directory)) {
            def out = new File(dest, name)
            out.parentFile.mkdirs()
            zip.getInputStream(entry).withStream { input -> out.withOutputStream { it << input } }
        }
    }
    zip.close()
    def res = new File(dest, 'res')
    if (res.isDirectory()) {
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8')
            f.setText(f.parentFile.name.startsWith('values') ? rewriteValues(text) : rewriteOther(f, text), 'UTF-8')
        }
        order << dirName
    }
}
new File(aarDir, 'order.txt').text = order.join('\n') + '\n'
