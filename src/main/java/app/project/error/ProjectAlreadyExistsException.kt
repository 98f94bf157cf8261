package app.project.error

/** A project is already stored under the target name. */
class ProjectAlreadyExistsException : IllegalStateException("Project already exists")
