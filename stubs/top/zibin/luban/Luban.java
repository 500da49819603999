/** Stand-in for the Luban image compressor (top.zibin.luban): only the members this app calls. */
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "Compression" here passes each loaded image through unchanged: launch() calls onStart once,
 * then onSuccess with each file in the order loaded, on the caller's thread before it returns.
 * A loaded item that names no file (null or empty) goes to onError instead.
 */
public class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {

        private final List<Object> sources = new ArrayList<>();
        private OnCompressListener listener;

        Builder() {
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        /** Each item is a path (String) or a File. */
        public <T> Builder load(List<T> list) {
            sources.addAll(list);
            return this;
        }

        /** Files up to this many KB are left as they are (here: every file is). */
        public Builder ignoreBy(int size) {
            return this;
        }

        /** Where compressed files would go (here: files are handed on where they are). */
        public Builder setTargetDir(String targetDir) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener == null) {
                return;
            }
            listener.onStart();
            for (Object source : sources) {
                File file = toFile(source);
                if (file == null) {
                    listener.onError(new IllegalArgumentException("no image file in " + source));
                } else {
                    listener.onSuccess(file);
                }
            }
        }

        private static File toFile(Object source) {
            if (source instanceof File) {
                return (File) source;
            }
            if (source instanceof String && !((String) source).isEmpty()) {
                return new File((String) source);
            }
            return null;
        }
    }
}
