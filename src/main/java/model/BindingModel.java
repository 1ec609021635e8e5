package model;

/**
 * The model variable of the abs_databinding layout. The layout binds no expression to it, so it
 * carries no members.
 */
public class BindingModel {
}
