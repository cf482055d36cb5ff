/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): the HTTP method of a
 * request.
 */
package com.ksyun.ks3.model;

public enum HttpMethod {
    GET, PUT, POST, DELETE, HEAD
}
