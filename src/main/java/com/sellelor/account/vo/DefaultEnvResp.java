/*
 * Holds a read-only snapshot of environment settings: a site id, six site-level strings, a Service
 * object bundling twenty-nine per-server address records, and an empty Extra object. Data flows
 * one way: callers pass every value into constructors and can afterwards only read it back through
 * getters, since there are no setters. The nested records must exist before Service is built, and
 * Service before DefaultEnvResp, because each is a constructor argument of the next. The toString
 * methods nest, so printing the outer object prints the server records inside it.
 */
package com.sellelor.account.vo;

import androidx.annotation.Keep;

@Deprecated
@Keep
public class DefaultEnvResp {

    /**
     * Primitive int, so unlike every other field here it can never be null; toString prints it
     * bare, without the single quotes used for the String fields.
     */
    private final int site_id;
    /**
     * The six String fields from here on are stored as given, with no null, empty or format check.
     * A null one shows in toString as 'null' inside quotes, which reads the same as the
     * four-letter string "null".
     */
    private final String site_url;
    private final String customer_code; // 客户代码
    private final String uc_cluster_url;
    private final String ip;
    /**
     * Exposed through getClusterInternalUrl; the getters turn these snake_case field names into
     * camelCase, so searching for a field name will not find its getter.
     */
    private final String cluster_internal_url;
    private final String meeting_manager_url;
    /**
     * getService returns this same reference. Service has only final fields and no setters, so
     * callers cannot alter the endpoints through it.
     */
    private final DefaultEnvResp.Service service;
    /**
     * Extra declares no fields, so the only information this field carries is whether it is null
     * or not.
     */
    private final DefaultEnvResp.Extra extra;

    public String getClusterInternalUrl() {
        return cluster_internal_url;
    }

    public String getCustomerCode() {
        return customer_code;
    }

    public DefaultEnvResp.Extra getExtra() {
        return extra;
    }

    public String getIp() {
        return ip;
    }

    public String getMeetingManagerUrl() {
        return meeting_manager_url;
    }

    public DefaultEnvResp.Service getService() {
        return service;
    }

    /**
     * Returns the stored int directly; there is no special value for an unset site, since the
     * constructor always takes one.
     */
    public int getSiteId() {
        return site_id;
    }

    public String getSiteUrl() {
        return site_url;
    }

    public String getUcClusterUrl() {
        return uc_cluster_url;
    }

    /**
     * Arguments are positional, and six Strings follow the int in a row, so passing two of them in
     * swapped order compiles without complaint and only shows up as wrong values at run time.
     * Every argument is stored as given.
     */
    public DefaultEnvResp(final int site_id, final String site_url,
                          final String customer_code, final String uc_cluster_url,
                          final String ip,
                          final String cluster_internal_url,
                          final String meeting_manager_url,
                          final DefaultEnvResp.Service service,
                          final DefaultEnvResp.Extra extra) {
        super();
        // The assignments follow the parameter order. The fields are final, so each must be
        // assigned exactly once here or the class fails to compile.
        this.site_id = site_id;
        this.site_url = site_url;
        this.customer_code = customer_code;
        this.uc_cluster_url = uc_cluster_url;
        this.ip = ip;
        this.cluster_internal_url = cluster_internal_url;
        this.meeting_manager_url = meeting_manager_url;
        this.service = service;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Builds one line by string concatenation: String values are wrapped in single quotes,
        // while site_id, service and extra are not. service and extra contribute their own
        // toString output, so the text nests Service{...} and its server records. For example,
        // site_id 7 with a null site_url starts DefaultEnvResp{site_id=7, site_url='null', .... A
        // null service or extra prints as service=null without throwing.
        return "DefaultEnvResp{site_id=" + this.site_id + ", site_url='" + this.site_url + '\'' + ", customer_code='" + this.customer_code + '\'' + ", uc_cluster_url='" + this.uc_cluster_url + '\'' + ", ip='" + this.ip + '\'' + ", cluster_internal_url='" + this.cluster_internal_url + '\'' + ", meeting_manager_url='" + this.meeting_manager_url + '\'' + ", service=" + this.service + ", extra=" + this.extra + '}';
    }

    /**
     * Has no fields or methods and does not override toString, so in DefaultEnvResp.toString it
     * appears as the default Object text: its binary class name ending in DefaultEnvResp$Extra, an
     * @ sign, and a hexadecimal hash code that depends on the instance.
     */
    public static class Extra {
    }

    /**
     * Groups twenty-nine server records, one field per nested class declared below, each holding a
     * url, an ip and an internal_url. Like the outer class, it is built once through its
     * constructor and then only read.
     */
    public static class Service {

        /**
         * Fields are declared in alphabetical order of their type names, and the constructor,
         * getters and toString follow the same order. Keeping that order when adding a server
         * makes the long positional constructor easier to check.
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
         * Takes all twenty-nine records positionally, in field order. Each parameter has its own
         * type, so a swapped pair fails to compile, unlike the String arguments of the outer
         * constructor. A null for any server is accepted, and its getter later returns null.
         */
        public Service(final Accountserver accountserver, final Agileserver agileserver,
                       final Authserver authserver, final Botserver botserver,
                       final Configserver configserver, final Confstatisserver confstatisserver,
                       final Contactserver contactserver, final Controlserver controlserver,
                       final Deliverserver deliverserver, final Downloadserver downloadserver,
                       final Filelibrary filelibrary, final Fs fs, final Groupserver groupserver,
                       final Heartbeat heartbeat, final Logserver logserver,
                       final Meetservice meetservice, final Mktingserver mktingserver,
                       final Msgv2 msgv2, final Officewebsite officewebsite,
                       final Pc3uniform pc3uniform, final Pcplugin pcplugin,
                       final Presenceserver presenceserver, final Roomadminserver roomadminserver,
                       final Tasknoteserver tasknoteserver, final Teamserver teamserver,
                       final Ucasserver ucasserver, final Uniformserver uniformserver,
                       final Usserver usserver, final Wikiserver wikiserver) {
            super();
            // Stores references, not copies: the Service keeps the very record objects passed in,
            // and those cannot change afterwards because their fields are final.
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
         * Returns the stored record without copying it; its fields are final, so the caller cannot
         * change it through this reference.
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

        /**
         * Returns the Fs record given at construction, or null if null was passed.
         */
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

        @Override
        public String toString() {
            // Concatenates the twenty-nine records through their toString methods, one name=value
            // pair per field in declaration order. Agileserver does not override toString, so its
            // entry prints as the default Object text rather than the url/ip/internal_url form the
            // other twenty-eight show. A null record prints as the word null.
            return "Service{accountserver=" + accountserver + ", agileserver=" + agileserver +
                    ", authserver=" + authserver + ", botserver=" + botserver +
                    ", configserver=" + configserver + ", confstatisserver=" + confstatisserver +
                    ", contactserver=" + contactserver + ", controlserver=" + controlserver +
                    ", deliverserver=" + deliverserver + ", downloadserver=" + downloadserver +
                    ", filelibrary=" + filelibrary + ", fs=" + fs + ", groupserver=" + groupserver +
                    ", heartbeat=" + heartbeat + ", logserver=" + logserver +
                    ", meetservice=" + meetservice + ", mktingserver=" + mktingserver +
                    ", msgv2=" + msgv2 + ", officewebsite=" + officewebsite +
                    ", pc3uniform=" + pc3uniform + ", pcplugin=" + pcplugin +
                    ", presenceserver=" + presenceserver + ", roomadminserver=" + roomadminserver +
                    ", tasknoteserver=" + tasknoteserver + ", teamserver=" + teamserver +
                    ", ucasserver=" + ucasserver + ", uniformserver=" + uniformserver +
                    ", usserver=" + usserver + ", wikiserver=" + wikiserver + '}';
        }

        /**
         * This is the three-field shape used by every nested record here: url, ip and
         * internal_url, set once by the constructor and read through getUrl, getIp and
         * getInternalUrl. Nothing is validated or normalised, so an empty string and null are both
         * stored and returned unchanged.
         */
        public static class Accountserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            /**
             * The three String arguments are positional in the order url, ip, internal_url.
             * Swapping them compiles but stores the values under the wrong getters.
             */
            public Accountserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                // The literal is split across two lines, but the joined text matches the
                // single-line records: for url "u", ip null and internal_url "i" it yields
                // Accountserver{url='u', ip='null', internal_url='i'}.
                return "Accountserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Holds the same url, ip and internal_url trio as its siblings but declares no toString.
         * Printing it, or its enclosing Service, therefore shows only the class name and a hash
         * code, not its values.
         */
        public static class Agileserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Agileserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Record for the authserver entry of Service, read through Service.getAuthserver. Its
         * fields are final, so an instance keeps the values it was built with for its whole life.
         */
        public static class Authserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Authserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                // Here the whole literal sits on one line, unlike in Accountserver; the produced
                // text has the same layout, with each value in single quotes.
                return "Authserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Returned by Service.getBotserver. getInternalUrl exposes the internal_url field under a
         * camelCase name, the same mapping used throughout this file.
         */
        public static class Botserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Botserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Botserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Another url/ip/internal_url record. The class is static, so it can be created without
         * any Service instance, which Service's constructor relies on: the record must exist
         * before it is passed in.
         */
        public static class Configserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Configserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Configserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * The constructor signature is wrapped over two lines but takes the same three Strings, in
         * the order url, ip, internal_url.
         */
        public static class Confstatisserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Confstatisserver(final String url, final String ip,
                                    final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Confstatisserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Stored in Service.contactserver. Getters return the fields directly, so getUrl on a
         * record built with a null url returns null, and callers have to handle that themselves.
         */
        public static class Contactserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Contactserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Contactserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Keeps its three values exactly as passed, with no trimming. Surrounding whitespace is
         * therefore kept, and it also appears inside the quotes of toString.
         */
        public static class Controlserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Controlserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Controlserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record type held by Service.deliverserver; its toString output starts with
         * Deliverserver{ and then lists url, ip and internal_url in that order.
         */
        public static class Deliverserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Deliverserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Deliverserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Neither equals nor hashCode is overridden here, or in any class in this file. Two
         * records with the same three values are therefore unequal under equals, and comparing
         * them means comparing their getter results.
         */
        public static class Downloadserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Downloadserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Downloadserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record returned by Service.getFilelibrary. The value passed as internal_url can only be
         * read through getInternalUrl, and toString labels it internal_url.
         */
        public static class Filelibrary {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Filelibrary(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Filelibrary{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Has the same url, ip and internal_url fields and getters as its siblings; its toString
         * output begins with Fs{.
         */
        public static class Fs {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Fs(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Fs{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Read through Service.getGroupserver. All three fields are final and assigned exactly
         * once in the constructor, which does not hand out this before finishing. Other threads
         * that later obtain the reference therefore see the constructed values.
         */
        public static class Groupserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Groupserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Groupserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Holds the url, ip and internal_url given for the heartbeat entry. These values are only
         * stored and read back; nothing in this file derives or combines them.
         */
        public static class Heartbeat {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Heartbeat(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Heartbeat{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Same record shape. A Logserver built with every argument null prints as
         * Logserver{url='null', ip='null', internal_url='null'}.
         */
        public static class Logserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Logserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Logserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Held in Service.meetservice and returned by getMeetservice. The outer class keeps a
         * separate meeting_manager_url string, which no code here links to this record.
         */
        public static class Meetservice {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Meetservice(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Meetservice{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record for the mktingserver entry. The toString literal is split before internal_url,
         * which affects only the source layout, not the output.
         */
        public static class Mktingserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Mktingserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Mktingserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record returned by Service.getMsgv2; its toString prints the three values in field order
         * inside Msgv2{...}.
         */
        public static class Msgv2 {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Msgv2(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Msgv2{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Stores url, ip and internal_url for the officewebsite entry and offers no way to change
         * them. To point it elsewhere, build a new Officewebsite and a new Service and
         * DefaultEnvResp around it.
         */
        public static class Officewebsite {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Officewebsite(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Officewebsite{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * A separate type from Uniformserver even though both have identical fields, so one cannot
         * be passed where the other is expected in the Service constructor.
         */
        public static class Pc3uniform {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Pc3uniform(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Pc3uniform{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Held in Service.pcplugin. As with every record here, the constructor is the only place
         * its values are set.
         */
        public static class Pcplugin {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Pcplugin(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Pcplugin{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * The constructor parameters are wrapped onto two lines; their order and behaviour match
         * the other records.
         */
        public static class Presenceserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Presenceserver(final String url, final String ip,
                                  final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Presenceserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record returned by Service.getRoomadminserver. url and ip are independent strings, and
         * nothing here checks that one agrees with the other.
         */
        public static class Roomadminserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Roomadminserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Roomadminserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Same pattern. toString joins two literals before internal_url, giving one continuous
         * line of text.
         */
        public static class Tasknoteserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Tasknoteserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Tasknoteserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Held in Service.teamserver. Service does not override equals, so two Services holding
         * equal Teamserver values compare unequal unless they are the same object.
         */
        public static class Teamserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Teamserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Teamserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record for the ucasserver entry. getIp returns whatever string was passed, with no
         * parsing into an address type, so malformed text passes through unchanged.
         */
        public static class Ucasserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Ucasserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Ucasserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Shares its layout with Pc3uniform but is a distinct type; Service stores it in
         * uniformserver and returns it from getUniformserver.
         */
        public static class Uniformserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Uniformserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Uniformserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", " +
                        "internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * Record held by Service.usserver; its single-line toString produces Usserver{url='...',
         * ip='...', internal_url='...'}.
         */
        public static class Usserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Usserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                return "Usserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }

        /**
         * The last of the twenty-nine records: it is declared last, passed as the final argument
         * of the Service constructor, and printed as the final entry of Service.toString.
         */
        public static class Wikiserver {

            private final String url;
            private final String ip;
            private final String internal_url;

            public Wikiserver(final String url, final String ip, final String internal_url) {
                super();
                this.url = url;
                this.ip = ip;
                this.internal_url = internal_url;
            }

            public String getInternalUrl() {
                return internal_url;
            }

            public String getIp() {
                return ip;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                // For url "w", ip "x" and a null internal_url this returns Wikiserver{url='w',
                // ip='x', internal_url='null'}.
                return "Wikiserver{url='" + url + '\'' + ", ip='" + ip + '\'' + ", internal_url='" + internal_url + '\'' + '}';
            }
        }
    }

}
