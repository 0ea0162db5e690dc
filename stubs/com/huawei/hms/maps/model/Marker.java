// Stand-in for Huawei Map Kit's Marker: a marker placed on the map.
package com.huawei.hms.maps.model;

public class Marker {
}
