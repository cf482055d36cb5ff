/*
 * Package-private class that declares no fields or methods.
 */
package com.mi.live.data.repository.datasource;

class NoOpDataSource {
}
