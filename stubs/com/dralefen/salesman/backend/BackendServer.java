package com.dralefen.salesman.backend;

import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.filedownload.RetrofitHelper;
import com.dralefen.salesman.httputils.DMSRetrofitUtil;
import com.dralefen.salesman.httputils.RetrofitUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the company's servers (the CRM/ERP, parts-matching, DMS and download hosts the
 * Retrofit helpers name): an HTTP server on 127.0.0.1 (okhttp3 mockwebserver) that answers a
 * request for /a/b/c (query ignored) with the file a/b/c.json of the data folder it is handed,
 * or 404 when there is no such file, and keeps every request it got for its caller to read. It
 * holds no data of its own.
 */
public class BackendServer {
    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final List<Recorded> requests = new ArrayList<>();

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Recorded recorded = new Recorded(request);
                synchronized (requests) {
                    requests.add(recorded);
                }
                File file = new File(BackendServer.this.dataDir, recorded.path.substring(1) + ".json");
                if (!file.isFile()) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    return new MockResponse()
                            .setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The server's root, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Points the base URL of every Retrofit helper at this server and drops the Retrofit they
     * built before, so their next getInstance() builds one against it.
     */
    public void pointHelpersHere() {
        String url = url();
        CrmRetrofitUtil.baseUrl = url;
        ErpRetrofitUtil.baseUrl = url;
        RetrofitUtil.baseUrl = url;
        RetrofitUtil.baseWebUrl = url;
        DMSRetrofitUtil.baseUrl = url;
        RetrofitHelper.baseUrl = url;
        clear(CrmRetrofitUtil.class, "mInstance", "crmApiService");
        clear(ErpRetrofitUtil.class, "mInstance", "crmApiService");
        clear(RetrofitUtil.class, "mInstance", "apiService");
        clear(DMSRetrofitUtil.class, "mInstance", "apiService");
        clear(RetrofitHelper.class, "mInstance");
    }

    private static void clear(Class<?> helper, String... staticFields) {
        try {
            for (String name : staticFields) {
                Field field = helper.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The latest request for path ("login" or "/login"), or null. */
    public Recorded last(String path) {
        String wanted = path.startsWith("/") ? path : "/" + path;
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(wanted)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** One request as received: method, path without query, query, headers, form and multipart fields. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final List<Part> parts = new ArrayList<>();
        private final RecordedRequest request;

        Recorded(RecordedRequest request) {
            this.request = request;
            method = request.getMethod();
            HttpUrl url = request.getRequestUrl();
            path = url.encodedPath();
            for (int i = 0; i < url.querySize(); i++) {
                query.put(url.queryParameterName(i), url.queryParameterValue(i));
            }
            byte[] body = request.getBody().readByteArray();
            String contentType = request.getHeader("Content-Type");
            MediaType type = contentType == null ? null : MediaType.parse(contentType);
            if (type == null) {
                return;
            }
            if (type.subtype().equals("x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.type().equals("multipart")) {
                readParts(body, contentType);
            }
        }

        /** A form or multipart field's value (the first if repeated), or null. */
        public String field(String name) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
            Part part = part(name);
            return part == null ? null : part.value;
        }

        /** The first multipart part of that name, or null. */
        public Part part(String name) {
            for (Part part : parts) {
                if (part.name.equals(name)) {
                    return part;
                }
            }
            return null;
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " form=" + form + " parts=" + parts;
        }

        private void readForm(String body) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!form.containsKey(name)) {
                    form.put(name, value);
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Splits a multipart body at its boundary; each part's headers give its name and file name. */
        private void readParts(byte[] body, String contentType) {
            String boundary = null;
            for (String param : contentType.split(";")) {
                param = param.trim();
                if (param.startsWith("boundary=")) {
                    boundary = param.substring("boundary=".length()).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            // ISO-8859-1 keeps one char per byte, so offsets found here are byte offsets.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int start = text.indexOf(delimiter);
            while (start >= 0) {
                int headersStart = start + delimiter.length();
                if (text.startsWith("--", headersStart)) {
                    break;
                }
                int next = text.indexOf("\r\n" + delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                String chunk = text.substring(headersStart + 2, next);
                int split = chunk.indexOf("\r\n\r\n");
                String headers = split < 0 ? chunk : chunk.substring(0, split);
                String content = split < 0 ? "" : chunk.substring(split + 4);
                parts.add(new Part(headers, content.getBytes(StandardCharsets.ISO_8859_1)));
                start = next + 2;
            }
        }
    }

    /** One multipart part: its name, its file name (null for a plain field) and its content. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String value;
        public final byte[] content;

        Part(String headers, byte[] content) {
            this.name = param(headers, "name");
            this.fileName = param(headers, "filename");
            this.content = content;
            this.value = new String(content, StandardCharsets.UTF_8);
        }

        private static String param(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) {
                    continue;
                }
                for (String item : line.split(";")) {
                    item = item.trim();
                    if (item.startsWith(key + "=")) {
                        return item.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return fileName == null ? name + "=" + value : name + "=<" + fileName + ", " + content.length + " bytes>";
        }
    }
}
