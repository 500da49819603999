/*
 * Holds the server's login answer: a token pair and a nested user record. Both classes have
 * getters only, so values arrive only by writing the private fields directly, as a reflective JSON
 * parser does. Code cannot build or change one through these methods.
 */
package com.dralefen.salesman.bean;

/**
 * Login (and shop switch, token refresh) result: the token pair and the signed-in user.
 */
public class CrmLoginBean {
    private String token;
    /**
     * Kept beside token with no link between them; nothing here decides when either one is used.
     */
    private String fresh_token;
    private UserinfoBean userinfo;

    public String getToken() {
        return token;
    }

    public String getFresh_token() {
        return fresh_token;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    /**
     * Every id here, such as user_id, org_id and department_id, is a String, so compare ids with
     * equals.
     */
    public static class UserinfoBean {
        private String user_id;
        private String username;
        private String realname;
        private String mobile;
        private String org_id;
        private String org_name;
        private String org_search_type;
        private String department_id;
        private String department_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getOrg_search_type() {
            return org_search_type;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }
    }
}
