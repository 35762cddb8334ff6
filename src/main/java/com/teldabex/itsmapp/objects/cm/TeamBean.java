package com.teldabex.itsmapp.objects.cm;

import java.io.Serializable;

/**
 * An entry of a CM's requested-by and approved-by lists. The app reads none of its fields.
 */
public class TeamBean implements Serializable {
}
