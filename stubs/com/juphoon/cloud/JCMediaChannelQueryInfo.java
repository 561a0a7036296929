// Stand-in for the Juphoon cloud SDK's channel query result: CallManager only receives it in onQuery.
package com.juphoon.cloud;

public class JCMediaChannelQueryInfo {
}
