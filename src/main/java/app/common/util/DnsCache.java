/*
 * Keeps an in-memory map from host name to resolved addresses, filled from a file in the app cache
 * directory and from fresh system lookups of registered hosts. refreshCache and updateHost run on
 * one single-thread executor, so they happen one at a time in submission order, and each can end
 * by saving the whole map to disk. lookup reads the map directly on the caller's thread and only
 * answers for hosts already cached. The shared instance comes from getInstance.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.Dns;

/**
 * Dns 缓存管理
 *
 */
public class DnsCache {

    public DnsDiskCache diskCache;

    public DnsResolver resolver;

    public Map<String, List<InetAddress>> hostCache;

    public Executor executor;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile DnsCache instance;

    public static DnsCache getInstance() {
        if (instance == null) {
            synchronized (DnsCache.class) {
                if (instance == null) {
                    instance = new DnsCache();
                }
            }
        }
        return instance;
    }

    public DnsCache() {
        // Without an app context the disk cache has no path, and its load and save do nothing.
        this.diskCache = new DnsDiskCache(AppContextHolder.getAppContext());
        this.resolver = new DnsResolver();
        this.hostCache = new ConcurrentHashMap<>();
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 刷新缓存 (来自磁盘&动态域名解析)
     */
    public void refreshCache(final Callback2 callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Disk entries go in first, so freshly resolved addresses overwrite them for the
                // same host, while hosts that fail to resolve keep their disk addresses. The
                // callback runs on the executor thread.
                putAllHosts(diskCache.load());
                putAllHosts(resolver.resolveAll());
                diskCache.save(hostCache);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public final boolean sameAddresses(List<InetAddress> addrs0, List<InetAddress> addrs1) {
        if (addrs0 == null || addrs1 == null) {
            return false;
        }
        if (addrs0.size() != addrs1.size()) {
            return false;
        }
        for (int i = 0; i < addrs0.size(); i++) {
            if (!addrs0.get(i).getHostAddress().equals(addrs1.get(i).getHostAddress())) {
                return false;
            }
        }
        return true;
    }

    public final void putAllHosts(Map<String, List<InetAddress>> hosts) {
        if (hosts != null) {
            hostCache.putAll(hosts);
        }
    }

    public void updateHost(final String host, final List<InetAddress> addrs, final Callback2 callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The disk file is rewritten only when the address list for this host has changed.
                List<InetAddress> oldAddrs = hostCache.get(host);
                if (!sameAddresses(oldAddrs, addrs)) {
                    hostCache.put(host, addrs);
                    diskCache.save(hostCache);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public void putHost(String host, List<InetAddress> addrs) {
        updateHost(host, addrs, null);
    }

    public void refresh() {
        refreshCache(null);
    }

    public void addHosts(List<String> hosts) {
        resolver.addHosts(hosts);
    }

    /**
     * No resolution happens here: an uncached host throws UnknownHostException even if it could be
     * resolved.
     */
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (this.hostCache.containsKey(host)) {
            return hostCache.get(host);
        }
        throw new UnknownHostException(host);
    }

    public interface Callback2 {
         void onComplete();
    }

    public static class DnsResolver {
        public int retryCount = 2;

        public List<String> hosts;

        public DnsResolver() {
            // A copy-on-write list lets addHosts run on another thread while resolveAll iterates
            // on the executor.
            this.hosts = new CopyOnWriteArrayList<>();
        }

        public void addHosts(List<String> hosts) {
            this.hosts.addAll(hosts);
        }

        public Map<String, List<InetAddress>> resolveAll() {
            Map<String, List<InetAddress>> hostAddrsMap = new HashMap<>();
            for (String x : hosts) {
                // Empty names are skipped, and hosts that still fail after all retries are left
                // out of the result.
                if (!TextUtils.isEmpty(x)) {
                    List<InetAddress> addrs = resolveWithRetry(x, retryCount);
                    if (addrs != null) {
                        hostAddrsMap.put(x, addrs);
                    }
                }
            }
            return hostAddrsMap;
        }

        /**
         * Calls Dns.SYSTEM once per call and recurses with retry - 1 after an
         * UnknownHostException, returning null once retry drops below 0. With retryCount 2 that
         * makes up to three attempts (retry 2, 1, 0).
         */
        public final List<InetAddress> resolveWithRetry(String host, int retry) {
            if (retry < 0) {
                return null;
            }
            try {
                return Dns.SYSTEM.lookup(host);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            return resolveWithRetry(host, retry - 1);
        }
    }

    public static class DnsDiskCache {
        public String path;

        public DnsDiskCache(Context context) {
            if (context != null) {
                this.path = context.getCacheDir().getAbsolutePath() + "/cosSdkDnsCache.db";
            }
        }

        /**
         * Returns null when there is no path, the file yields no bytes, or the deserialized object
         * is not a Map. putAllHosts ignores that null.
         */
        public Map<String, List<InetAddress>> load() {
            if (path == null) {
                return null;
            }
            byte[] bytes = FileUtils2.readFileBytes(path);
            if (bytes == null) {
                return null;
            }
            Object oj = FileUtils2.deserialize(bytes);
            if (oj instanceof Map) {
                return (Map<String, List<InetAddress>>) oj;
            }
            return null;
        }

        public void save(Map<String, List<InetAddress>> hosts) {
            if (path == null) {
                return;
            }
            byte[] payload = FileUtils2.serialize(hosts);
            FileUtils2.writeBytesToFile(path, payload);
        }

    }
}
