/*
 * Lists the fully qualified names of the classes that sit directly in a package, for ARouter on
 * the JVM host, by scanning each class-path root that holds the package, whether a directory or a
 * jar. As a Robolectric shadow of ClassUtils it answers getFileNameByPackageName. Names go into a
 * HashSet, so a class found under two roots is listed once.
 */
package com.bravilor.smarttown;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host set-up: on a device ARouter finds its route tables by reading the APK's dex files; on the
 * JVM host it lists them from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // Class-loader resource names use slashes, so a.b becomes a/b. Each root holding that
        // directory yields one URL.
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles gives null when the path is not a readable directory; that root then
                // adds nothing instead of failing.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        // Only files directly in the directory count: a subpackage directory has
                        // no .class ending. A nested class file such as Foo$1.class is kept as
                        // pkg.Foo$1.
                        names.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // The entry must start with path/ and have no further slash after that prefix,
                    // which keeps subpackages out. For path a/b, a/b/C.class passes and
                    // a/b/c/D.class fails.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.replace('/', '.').replace(".class", ""));
                    }
                }
            }
        }
        return names;
    }
}
