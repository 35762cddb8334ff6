package com.teldabex.itsmapp.objects.cm;

import java.io.Serializable;

/**
 * An entry of a CM's site list. The app reads none of its fields.
 */
public class SiteBean implements Serializable {
}
