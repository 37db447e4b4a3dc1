// Lays out what the app compiles: ../src/main/java and ../stubs less the paths in left-out.txt go to
// target/src; Debian's aapt links ../src/main/res with the AARs' res into R classes and resources.ap_;
// each AAR package gets an R with the app's values; Robolectric is told where the manifest and
// resources lie.
def root = new File(project.basedir, '..').canonicalFile
def target = new File(project.build.directory)
def src = new File(project.properties['compiled.src'])
def genR = new File(project.properties['generated.r'])
def aaptDir = new File(target, 'aapt')
def aarDir = new File(root, 'android-libs/target/aar')
// classes of an earlier build would hide sources that no longer compile
[src, genR, aaptDir, new File(project.build.outputDirectory)].each { it.deleteDir(); it.mkdirs() }

// 1. sources (stubs/lock, the lock stand-in, is built with the tests: it drives Robolectric's shadows)
def leftOut = new File(project.basedir, 'left-out.txt').readLines()
    .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
def isLeftOut = { String rel -> leftOut.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) } }
['src/main/java', 'stubs'].each { dirName ->
    def base = new File(root, dirName)
    if (!base.isDirectory()) return
    base.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = dirName + '/' + base.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java')) || isLeftOut(rel) || rel.startsWith('stubs/lock/')) return
        def out = new File(src, base.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

// 2. resources
def appPackage = 'ai.homebase.manager'
def extraPackages = ['ai.homebase.app.manager', 'ai.homebase.auxiliary', 'ai.homebase.essential', 'ai.homebase.installer',
                     'ai.homebase.iot', 'ai.homebase.lockwidget', 'ai.homebase.telmetia.cache', 'ai.homebase.view',
                     'com.telmetia.devicecommunication']
// intercom-sdk-base's res need resources of dependencies that are left out
def libDirs = new File(aarDir, 'order.txt').readLines().findAll { it && !it.endsWith('intercom-sdk-base') }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-M', new File(root, 'src/main/AndroidManifest.xml').path,
           '-S', new File(root, 'src/main/res').path]
libDirs.each { cmd += ['-S', new File(aarDir, it + '/res').path] }
cmd += ['-J', genR.path, '--output-text-symbols', aaptDir.path, '-F', new File(aaptDir, 'resources.ap_').path,
        '--extra-packages', extraPackages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// 3. an R for each AAR package, holding the names of its R.txt with the values of the app's table
def parse = { File f ->
    def map = [:]
    f.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.find()) map[m.group(2) + '/' + m.group(3)] = [m.group(1), m.group(4)]
    }
    map
}
def appSymbols = parse(new File(aaptDir, 'R.txt'))
def done = new HashSet([appPackage] + extraPackages)
libDirs.each { dir ->
    def manifest = new File(aarDir, dir + '/AndroidManifest.xml')
    def symbols = new File(aarDir, dir + '/R.txt')
    if (!manifest.exists() || !symbols.exists()) return
    def pkg = (manifest.text =~ /package="([\w.]+)"/)[0][1]
    if (!done.add(pkg)) return
    def byType = new TreeMap<String, List<String>>()
    parse(symbols).keySet().each { key ->
        def value = appSymbols[key]
        if (value == null) return
        def (type, name) = key.split('/')
        def javaValue = value[0] == 'int[]' ? value[1].replace('{', 'new int[] {') : value[1]
        byType.computeIfAbsent(type) { [] } << "        public static final ${value[0]} ${name} = ${javaValue};".toString()
    }
    def text = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, fields -> text << "    public static final class ${type} {\n${fields.join('\n')}\n    }\n" }
    text << '}\n'
    def out = new File(genR, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = text.toString()
}
project.addCompileSourceRoot(genR.path)

// 4. Robolectric's view of the app (binary resources)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(root, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(aaptDir, 'resources.ap_').path}
android_custom_package=${appPackage}
"""
