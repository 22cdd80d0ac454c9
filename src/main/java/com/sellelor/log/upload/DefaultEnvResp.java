/*
 * Holds one environment description as a tree of values built bottom-up: the endpoint records
 * first, then one Service that takes all of them, then DefaultEnvResp, which adds a site id, six
 * top-level strings and an empty Extra. A caller reads an endpoint by chaining getters, for
 * example getService().getLogserver().getUrl(). Every field in the tree is final and set only by a
 * constructor, and Extra holds no state, so a built instance never changes. No constructor checks
 * its arguments, so any getter returns null if null was passed in.
 */
package com.sellelor.log.upload;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation asks build-time code shrinking not to remove this class; it sits on
 * DefaultEnvResp itself and not on any nested type.
 */
@Keep
public class DefaultEnvResp {
    /**
     * Declares no fields or methods, so an instance carries no data and differs from another only
     * by identity; getExtra() returns whatever instance, possibly null, the constructor was given.
     */
    public static class Extra {
    }

    /**
     * Groups the 29 endpoint records declared inside it, holding one instance of each in a field
     * of the same name. Each record type has the same three final Strings, url, ip and
     * internalUrl, but the types are distinct, so a record of one kind cannot be passed where
     * another is expected.
     */
    public static class Service {
        /**
         * First argument of the Service constructor and returned by getAccountserver(); like every
         * record here it stores its three strings exactly as given, with no trimming or
         * validation.
         */
        public static class Accountserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            /**
             * All three parameters are Strings, so the compiler cannot catch a swapped pair. The
             * order must stay url, ip, internalUrl to match the getters, and the same order holds
             * for every record constructor in Service.
             */
            public Accountserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Second Service constructor argument, read back through getAgileserver(); same
         * three-string shape as Accountserver.
         */
        public static class Agileserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Agileserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Third Service constructor argument, returned by getAuthserver().
         */
        public static class Authserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Authserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Fourth Service constructor argument, returned by getBotserver(); its strings may be null
         * because nothing here rejects them.
         */
        public static class Botserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Botserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Fifth Service constructor argument, returned by getConfigserver().
         */
        public static class Configserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Configserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Sixth Service constructor argument, returned by getConfstatisserver(); a separate type
         * from Configserver despite the identical fields.
         */
        public static class Confstatisserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Confstatisserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Seventh Service constructor argument, returned by getContactserver().
         */
        public static class Contactserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Contactserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Eighth Service constructor argument, returned by getControlserver().
         */
        public static class Controlserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Controlserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Ninth Service constructor argument, returned by getDeliverserver().
         */
        public static class Deliverserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Deliverserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Tenth Service constructor argument, returned by getDownloadserver().
         */
        public static class Downloadserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Downloadserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Eleventh Service constructor argument, returned by getFilelibrary().
         */
        public static class Filelibrary {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Filelibrary(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twelfth Service constructor argument, returned by getFs(); it holds the same three
         * strings as the other records.
         */
        public static class Fs {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Fs(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Thirteenth Service constructor argument, returned by getGroupserver().
         */
        public static class Groupserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Groupserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Fourteenth Service constructor argument, returned by getHeartbeat(); despite the name it
         * holds only the three address strings and schedules nothing.
         */
        public static class Heartbeat {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Heartbeat(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Fifteenth Service constructor argument, returned by getLogserver().
         */
        public static class Logserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Logserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Sixteenth Service constructor argument, returned by getMeetservice().
         */
        public static class Meetservice {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Meetservice(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Seventeenth Service constructor argument, returned by getMktingserver().
         */
        public static class Mktingserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Mktingserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Eighteenth Service constructor argument, returned by getMsgv2().
         */
        public static class Msgv2 {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Msgv2(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Nineteenth Service constructor argument, returned by getOfficewebsite().
         */
        public static class Officewebsite {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Officewebsite(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twentieth Service constructor argument, returned by getPc3uniform(); a separate type
         * from Uniformserver even though the fields match.
         */
        public static class Pc3uniform {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Pc3uniform(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-first Service constructor argument, returned by getPcplugin().
         */
        public static class Pcplugin {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Pcplugin(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-second Service constructor argument, returned by getPresenceserver().
         */
        public static class Presenceserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Presenceserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-third Service constructor argument, returned by getRoomadminserver().
         */
        public static class Roomadminserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Roomadminserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-fourth Service constructor argument, returned by getTasknoteserver().
         */
        public static class Tasknoteserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Tasknoteserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-fifth Service constructor argument, returned by getTeamserver().
         */
        public static class Teamserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Teamserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-sixth Service constructor argument, returned by getUcasserver().
         */
        public static class Ucasserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Ucasserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-seventh Service constructor argument, returned by getUniformserver().
         */
        public static class Uniformserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Uniformserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-eighth Service constructor argument, returned by getUsserver().
         */
        public static class Usserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Usserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * Twenty-ninth and last Service constructor argument, returned by getWikiserver(). Adding
         * a new record kind means a new nested type, a field, a constructor parameter, an
         * assignment and a getter, in step with this pattern.
         */
        public static class Wikiserver {
            private final String url;
            private final String ip;
            private final String internalUrl;

            public Wikiserver(String url, String ip, String internalUrl) {
                this.url = url;
                this.ip = ip;
                this.internalUrl = internalUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getIp() {
                return ip;
            }

            public String getInternalUrl() {
                return internalUrl;
            }
        }

        /**
         * One field per record type, declared in the same order as the constructor parameters and
         * the nested types above. Each is final, so a Service never changes which record it points
         * to after construction.
         */
        private final Accountserver accountserver;
        private final Agileserver agileserver;
        private final Authserver authserver;
        private final Botserver botserver;
        private final Configserver configserver;
        private final Confstatisserver confstatisserver;
        private final Contactserver contactserver;
        private final Controlserver controlserver;
        private final Deliverserver deliverserver;
        private final Downloadserver downloadserver;
        private final Filelibrary filelibrary;
        private final Fs fs;
        private final Groupserver groupserver;
        private final Heartbeat heartbeat;
        private final Logserver logserver;
        private final Meetservice meetservice;
        private final Mktingserver mktingserver;
        private final Msgv2 msgv2;
        private final Officewebsite officewebsite;
        private final Pc3uniform pc3uniform;
        private final Pcplugin pcplugin;
        private final Presenceserver presenceserver;
        private final Roomadminserver roomadminserver;
        private final Tasknoteserver tasknoteserver;
        private final Teamserver teamserver;
        private final Ucasserver ucasserver;
        private final Uniformserver uniformserver;
        private final Usserver usserver;
        private final Wikiserver wikiserver;

        /**
         * Takes all 29 records by position. Each parameter has its own type, so passing records in
         * the wrong order fails to compile instead of silently mixing endpoints. Null is accepted
         * for any of them and comes back as null from the matching getter.
         */
        public Service(Accountserver accountserver, Agileserver agileserver, Authserver authserver,
                       Botserver botserver, Configserver configserver, Confstatisserver confstatisserver,
                       Contactserver contactserver, Controlserver controlserver,
                       Deliverserver deliverserver, Downloadserver downloadserver,
                       Filelibrary filelibrary, Fs fs, Groupserver groupserver, Heartbeat heartbeat,
                       Logserver logserver, Meetservice meetservice, Mktingserver mktingserver,
                       Msgv2 msgv2, Officewebsite officewebsite, Pc3uniform pc3uniform,
                       Pcplugin pcplugin, Presenceserver presenceserver,
                       Roomadminserver roomadminserver, Tasknoteserver tasknoteserver,
                       Teamserver teamserver, Ucasserver ucasserver, Uniformserver uniformserver,
                       Usserver usserver, Wikiserver wikiserver) {
            this.accountserver = accountserver;
            this.agileserver = agileserver;
            this.authserver = authserver;
            this.botserver = botserver;
            this.configserver = configserver;
            this.confstatisserver = confstatisserver;
            this.contactserver = contactserver;
            this.controlserver = controlserver;
            this.deliverserver = deliverserver;
            this.downloadserver = downloadserver;
            this.filelibrary = filelibrary;
            this.fs = fs;
            this.groupserver = groupserver;
            this.heartbeat = heartbeat;
            this.logserver = logserver;
            this.meetservice = meetservice;
            this.mktingserver = mktingserver;
            this.msgv2 = msgv2;
            this.officewebsite = officewebsite;
            this.pc3uniform = pc3uniform;
            this.pcplugin = pcplugin;
            this.presenceserver = presenceserver;
            this.roomadminserver = roomadminserver;
            this.tasknoteserver = tasknoteserver;
            this.teamserver = teamserver;
            this.ucasserver = ucasserver;
            this.uniformserver = uniformserver;
            this.usserver = usserver;
            this.wikiserver = wikiserver;
        }

        /**
         * Each getter below returns its field unchanged. A caller that chains into a record, such
         * as getAccountserver().getUrl(), gets a NullPointerException if that record was built as
         * null.
         */
        public Accountserver getAccountserver() {
            return accountserver;
        }

        public Agileserver getAgileserver() {
            return agileserver;
        }

        public Authserver getAuthserver() {
            return authserver;
        }

        public Botserver getBotserver() {
            return botserver;
        }

        public Configserver getConfigserver() {
            return configserver;
        }

        public Confstatisserver getConfstatisserver() {
            return confstatisserver;
        }

        public Contactserver getContactserver() {
            return contactserver;
        }

        public Controlserver getControlserver() {
            return controlserver;
        }

        public Deliverserver getDeliverserver() {
            return deliverserver;
        }

        public Downloadserver getDownloadserver() {
            return downloadserver;
        }

        public Filelibrary getFilelibrary() {
            return filelibrary;
        }

        public Fs getFs() {
            return fs;
        }

        public Groupserver getGroupserver() {
            return groupserver;
        }

        public Heartbeat getHeartbeat() {
            return heartbeat;
        }

        public Logserver getLogserver() {
            return logserver;
        }

        public Meetservice getMeetservice() {
            return meetservice;
        }

        public Mktingserver getMktingserver() {
            return mktingserver;
        }

        public Msgv2 getMsgv2() {
            return msgv2;
        }

        public Officewebsite getOfficewebsite() {
            return officewebsite;
        }

        public Pc3uniform getPc3uniform() {
            return pc3uniform;
        }

        public Pcplugin getPcplugin() {
            return pcplugin;
        }

        public Presenceserver getPresenceserver() {
            return presenceserver;
        }

        public Roomadminserver getRoomadminserver() {
            return roomadminserver;
        }

        public Tasknoteserver getTasknoteserver() {
            return tasknoteserver;
        }

        public Teamserver getTeamserver() {
            return teamserver;
        }

        public Ucasserver getUcasserver() {
            return ucasserver;
        }

        public Uniformserver getUniformserver() {
            return uniformserver;
        }

        public Usserver getUsserver() {
            return usserver;
        }

        public Wikiserver getWikiserver() {
            return wikiserver;
        }
    }

    /**
     * A primitive int, so unlike every other field here it can never be null; it holds whatever
     * the caller passed, with no range check.
     */
    private final int siteId;
    /**
     * This and the next five fields are Strings passed to the constructor in this exact order.
     * Because they share a type, a swapped pair such as ip and ucClusterUrl compiles and is stored
     * without complaint.
     */
    private final String siteUrl;
    private final String customerCode;
    private final String ucClusterUrl;
    private final String ip;
    private final String clusterInternalUrl;
    private final String meetingManagerUrl;
    /**
     * getService() hands this reference out directly; since every field beneath it is final, a
     * caller can read the tree but not alter it.
     */
    private final Service service;
    private final Extra extra;

    /**
     * The only place these fields are set. Arguments run siteId, then the six Strings in field
     * order, then service and extra, for example new DefaultEnvResp(1, siteUrl, code, ucUrl, ip,
     * internalUrl, meetUrl, service, new Extra()).
     */
    public DefaultEnvResp(int siteId, String siteUrl, String customerCode,
                          String ucClusterUrl, String ip, String clusterInternalUrl,
                          String meetingManagerUrl, Service service, Extra extra) {
        this.siteId = siteId;
        this.siteUrl = siteUrl;
        this.customerCode = customerCode;
        this.ucClusterUrl = ucClusterUrl;
        this.ip = ip;
        this.clusterInternalUrl = clusterInternalUrl;
        this.meetingManagerUrl = meetingManagerUrl;
        this.service = service;
        this.extra = extra;
    }

    /**
     * The getters below are in alphabetical order by property name, not in field or constructor
     * order, so match a getter to its constructor position through the field list.
     */
    public String getClusterInternalUrl() {
        return clusterInternalUrl;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getIp() {
        return ip;
    }

    public String getMeetingManagerUrl() {
        return meetingManagerUrl;
    }

    public Service getService() {
        return service;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getUcClusterUrl() {
        return ucClusterUrl;
    }
}
